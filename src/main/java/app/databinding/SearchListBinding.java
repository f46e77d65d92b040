/*
 * Base binding that exposes a search input, a results RecyclerView and a back ImageButton, storing
 * the views a subclass finds in its layout. It has no variables and no observed fields, so
 * setVariable and onFieldChange both return false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.searchInput.SearchInput;

public abstract class SearchListBinding extends ViewDataBinding {
    public final SearchInput searchInput;
    public final RecyclerView resultsList;
    public final ImageButton backButton;
    
    public SearchListBinding(final Object o, final View view, final SearchInput searchInput, final RecyclerView resultsList, final ImageButton backButton) {
        // 0 observed local fields, so no field listeners are registered.
        super(o, view, 0);
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.backButton = backButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
