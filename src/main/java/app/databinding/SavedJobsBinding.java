/*
 * Binds a saved-jobs screen with a RelativeLayout root, a list, an error block with its message,
 * and an empty-state block with an image and text, all mapped into a seven-slot array. The
 * constructor passes the empty block, the error container, the error message and the list to the
 * superclass, then tags the root and calls invalidateAll. With no variables, executeBindings only
 * resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class SavedJobsBinding extends RecyclerListBinding2 {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.saved_jobs_list, 1);
        viewIds.put(R.id.saved_jobs_error_container, 2);
        viewIds.put(R.id.saved_jobs_error_message, 3);
        viewIds.put(R.id.saved_jobs_empty_block, 4);
        viewIds.put(R.id.saved_jobs_empty_list_image, 5);
        viewIds.put(R.id.saved_jobs_empty_list_message, 6);
    }

    public SavedJobsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private SavedJobsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows the superclass parameters: the empty block at slot 4, the error
        // container at 2, the error text at 3 and the list at 1.
        super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues executeBindings, which then clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Returns false only after executeBindings has run since the last invalidation.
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
