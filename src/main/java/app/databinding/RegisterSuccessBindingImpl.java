/*
 * Binds a ConstraintLayout screen holding an image, two labels and a button. The constructors map
 * the tree into five slots, pass the labels and the button to TwoTextButtonBinding, clear the
 * root's plain tag, store this binding on the view and request a first rebind. One lock-guarded
 * flag records whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class RegisterSuccessBindingImpl extends TwoTextButtonBinding {

    /**
     * Each id maps to its slot in the mapped array; 0 is left for the root.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.register_success_image, 1);
        ID_INDEX_MAP.put(R.id.register_success_label_1, 2);
        ID_INDEX_MAP.put(R.id.register_success_label_2, 3);
        ID_INDEX_MAP.put(R.id.register_success_start_button, 4);
    }
    public long pendingFlags = -1;

    public RegisterSuccessBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ID_INDEX_MAP));
    }

    private RegisterSuccessBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The superclass gets slots 2, 3 and 4, which are the two labels and the start button.
        // Slot 4 must be a Button or a subclass of it.
        super(bindingComponent, view, (TextView) os[2], (TextView) os[3], (Button) os[4]);
        // The root and image slots are cast only to locals. A different class in the layout makes
        // these casts throw.
        ConstraintLayout root = (ConstraintLayout) os[0];
        ImageView successImage = (ImageView) os[1];
        // Only the plain tag is cleared; the dataBinding key set next is a separate keyed tag.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Requested after the flag is set and the lock released, so the scheduled pass sees the
        // flag as 1.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
