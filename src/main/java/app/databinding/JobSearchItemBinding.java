/*
 * Binds a job list item whose root LinearLayout and eleven id-mapped views fill a twelve-slot
 * array. The private constructor passes eight of those views to the superclass in its parameter
 * order, tags the root with this binding and calls invalidateAll. No variables are bound, so the
 * dirty flag is set on invalidation and cleared by executeBindings, and hasPendingBindings reports
 * on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class JobSearchItemBinding extends JobDescriptionBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots follow the order of the puts: the title goes to 4 and the description to 11, for
        // twelve slots including the root.
        viewIds.put(R.id.item_job_search_main_layout, 1);
        viewIds.put(R.id.item_job_search_job_from_today_bar, 2);
        viewIds.put(R.id.item_job_search_content_layout, 3);
        viewIds.put(R.id.item_job_search_title, 4);
        viewIds.put(R.id.item_job_search_company, 5);
        viewIds.put(R.id.item_job_search_cities_link, 6);
        viewIds.put(R.id.item_job_search_number_of_positions_location, 7);
        viewIds.put(R.id.item_job_search_salary, 8);
        viewIds.put(R.id.item_job_search_separator, 9);
        viewIds.put(R.id.item_job_search_description_block, 10);
        viewIds.put(R.id.item_job_search_description, 11);
    }

    public JobSearchItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private JobSearchItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 6, the cities link, comes first
        // and slot 0, the root, comes last. The bar at slot 2 is passed as a plain View.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[5], (HTMLTextView) bindings[11], (View) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this item's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, and the value 1 has no other use here.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
