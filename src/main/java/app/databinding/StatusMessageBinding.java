/*
 * Binds a status message layout: a ConstraintLayout root plus title, icon, message and try-again
 * views in a five-slot array. The title at slot 1 and the try-again view at slot 4 go to the
 * superclass. The constructor tags the root with this binding, and invalidation schedules a rebind
 * that only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class StatusMessageBinding extends DualTextBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleTextView, 1);
        viewIds.put(R.id.iconImageView, 2);
        viewIds.put(R.id.messageTextView, 3);
        viewIds.put(R.id.tryAgainTextView, 4);
    }

    public StatusMessageBinding(View root, DataBindingComponent bindingComponent) {
        // The 5 is the root plus the four ids in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private StatusMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Both views are cast to TextView, with the title at slot 1 passed before try-again at
        // slot 4.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the rebind, which resets the flag to zero.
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
            // This reset is the only work done, because no variables feed these views.
            this.mDirtyFlags = 0L;
        }
    }
}
