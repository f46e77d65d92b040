/*
 * Binds a layout whose root LinearLayout holds one TextView, finding it by id once at construction
 * and passing it to the parent binding. The instance is then stored on the root view. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, reports whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class LabelPopupBinding extends TextBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.label_item_popup, 1);
    }

    public long dirtyFlags = -1L;

    public LabelPopupBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root LinearLayout at 0 and the mapped TextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // Receives the views resolved once from the layout.
    private LabelPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TextView, or the cast throws ClassCastException during construction.
        super(bindingComponent, root, (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
