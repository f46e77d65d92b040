/*
 * Holds the views of a search screen, namely an image, a search input, a results list and a
 * selector, as final fields a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.FakeSelector;
import com.melratra.app.ui.components.melratra.searchInput.SearchInput;

public abstract class SearchResultsBinding2 extends ViewDataBinding {

    @NonNull public final ImageView emptyImage;

    @NonNull public final SearchInput searchInput;

    @NonNull public final RecyclerView resultsList;

    @NonNull public final FakeSelector selector;

    /**
     * Order is image, input, list, selector, and zero observed local fields are declared.
     */
    public SearchResultsBinding2(@NonNull Object bindingComponent, @NonNull View root, @NonNull ImageView emptyImage, @NonNull SearchInput searchInput,
                                 @NonNull RecyclerView resultsList, @NonNull FakeSelector selector) {
        super(bindingComponent, root, 0);
        this.emptyImage = emptyImage;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.selector = selector;
    }

    /**
     * Both overrides return false, so variables are refused and field changes never schedule a
     * rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
