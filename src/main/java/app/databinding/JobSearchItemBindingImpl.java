/*
 * Binds a job search result row. The static table gives ten child view ids the indices 1 to 10,
 * mapBindings fills an eleven-slot array with the root at index 0, and the constructor passes
 * eight of those views to the parent in the parent's order. A single dirty flag drives rebinding:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.dateview.DateView;

public final class JobSearchItemBindingImpl extends DateFieldBinding {
    public static final SparseIntArray viewIds;
    /**
     * The value -1 sets every bit, so a fresh instance reports pending bindings even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.item_job_search_content_layout, 1);
        sparseIntArray.put(R.id.item_job_applies_title, 2);
        sparseIntArray.put(R.id.item_job_search_company, 3);
        sparseIntArray.put(R.id.item_job_search_number_of_positions_location, 4);
        sparseIntArray.put(R.id.item_job_search_salary, 5);
        sparseIntArray.put(R.id.item_job_search_date, 6);
        sparseIntArray.put(R.id.layoutJobHasDisable, 7);
        sparseIntArray.put(R.id.tagStatusJobApplied, 8);
        sparseIntArray.put(R.id.tagTypeJobApplied, 9);
        sparseIntArray.put(R.id.item_job_search_separator, 10);
    }

    public JobSearchItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private JobSearchItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The order follows the parent signature, not the index: title 2, company 3, date 6, then
        // positions 4, salary 5, layout 7, and tags 8 and 9.
        super(bindingComponent, view, (AppCompatTextView) os[2], (AppCompatTextView) os[3], (DateView) os[6], (AppCompatTextView) os[4], (AppCompatTextView) os[5], (LinearLayout) os[7], (AppCompatTextView) os[8], (AppCompatTextView) os[9]);
        // Views without binding fields are only type-checked
        LinearLayout contentLayout = (LinearLayout) os[1];
        View separatorView = (View) os[10];
        ((LinearLayout) os[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
