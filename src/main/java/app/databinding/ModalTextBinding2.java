/*
 * Binds a modal text layout to references held by the superclass. The layout has a
 * LinearLayoutCompat root, title and text views, a format text, an action TintButton and a
 * fill-by-hand text. The constructor maps six slots, casts the superclass's views, tags the root
 * with this binding and requests a rebind, whose pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class ModalTextBinding2 extends TintButtonTextBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of these calls; slot 0 is the root.
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvModalTitle, 1);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvModalText, 2);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvModalTextFormat, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnAction, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txtFillByHand, 5);
    }

    public ModalTextBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ModalTextBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The action button (slot 4) and fill-by-hand text (slot 5) come before the title (slot 1)
        // to match the superclass signature.
        super(bindingComponent, root, (TintButton) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            // The lock pairs with the read in hasPendingBindings and the reset in executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
