/*
 * Binds a location picker screen onto SearchResultsBinding2 fields: a back button image, a state
 * selector, a city search input and a results RecyclerView. It has no variables, so a rebind only
 * clears dirtyFlags. The public constructor maps five slots and delegates to the private one. That
 * constructor passes four views up, clears the root tag, stores this binding on the view and calls
 * invalidateAll to mark it dirty and schedule a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.FakeSelector;
import com.melratra.app.ui.components.melratra.searchInput.SearchInput;

import br.com.melratra.app.vagas.empregos.R;

public final class LocationSelectionBinding extends SearchResultsBinding2 {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.location_selection_back_button, 1);
        viewsWithIds.put(R.id.location_selection_state_selector, 2);
        viewsWithIds.put(R.id.location_selection_city_input, 3);
        viewsWithIds.put(R.id.location_selection_recyclerview, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public LocationSelectionBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 for the LinearLayout root and slots 1 to 4 for the ids in
        // viewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private LocationSelectionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is back button, city input, list, then state selector, which is slots 1, 3, 4,
        // 2 and not slot order.
        super(bindingComponent, view, (ImageView) bindings[1], (SearchInput) bindings[3], (RecyclerView) bindings[4], (FakeSelector) bindings[2]);
        // The -1 sets every flag bit dirty until invalidateAll below narrows the value to 1.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
