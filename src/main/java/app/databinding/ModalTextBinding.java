/*
 * Binds a modal layout with a close button, a title, a main text and a description. Only the close
 * button and the title are passed to the parent binding. Views are found through the static id
 * table when the binding is built. The binding has no variables, so mDirtyFlags only marks a
 * requested rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class ModalTextBinding extends ImageButtonTextBinding {
    /**
     * Slots 1 to 4; slot 0 is the ConstraintLayout root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txvModalTitle, 2);
        sViewsWithIds.put(R.id.txvModalText, 3);
        sViewsWithIds.put(R.id.txvDescription, 4);
    }

    public ModalTextBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ModalTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is imgClose and slot 2 is txvModalTitle; txvModalText and txvDescription are
        // mapped but not kept as fields.
        super(bindingComponent, root, (ImageButton) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending, so the first frame runs executeBindings and clears the flag.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
