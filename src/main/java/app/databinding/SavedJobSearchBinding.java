/*
 * Concrete binding for a saved job search row. It maps the role, salary texts, a not-synced
 * tooltip button, a work model text and a chosen-locations Flexbox into JobDetailBinding2, along
 * with the root itself. No data is bound; one dirty bit marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.google.android.flexbox.FlexboxLayout;

public final class SavedJobSearchBinding extends JobDetailBinding2 {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.saved_job_search_role, 1);
        sViewIds.put(R.id.saved_job_search_toltip_not_sync, 2);
        sViewIds.put(R.id.saved_job_search_salary, 3);
        sViewIds.put(R.id.saved_job_search_salary_not_informed, 4);
        sViewIds.put(R.id.savedJobWorkModel, 5);
        sViewIds.put(R.id.saved_job_search_chosen_locations, 6);
    }

    public SavedJobSearchBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 and six id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private SavedJobSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the root LinearLayout, goes to the superclass as a field, instead of only having
        // its tag cleared as in the similar bindings.
        super(bindingComponent, root, (FlexboxLayout) bindings[6], (LinearLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
                (ImageButton) bindings[2], (AppCompatTextView) bindings[5]);
        mDirtyFlags = -1;
        // Clears the binding tag on the tagsLayout view stored by the superclass.
        this.tagsLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending; executeBindings only resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass ends once the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
