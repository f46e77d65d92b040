/*
 * Keeps final references to an action button, a clearable auto-complete input and a divider view
 * from a bound search layout. No variables are declared and no field change triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.ClearableAutoCompleteTextView;

public abstract class SearchFormBinding extends ViewDataBinding  {

    public final Button actionButton;
    public final ClearableAutoCompleteTextView searchInput;
    public final View divider;

    /**
     * Parameters are stored in the same order they are received, with no null checks.
     */
    public SearchFormBinding(Object _bindingComponent, View _root, Button actionButton, ClearableAutoCompleteTextView searchInput, View divider) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.divider = divider;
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
