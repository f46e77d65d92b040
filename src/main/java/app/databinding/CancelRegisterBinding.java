/*
 * Binds a layout holding a title, an image, a description and one TintButton, with no data
 * variables to apply. The public constructor has ViewDataBinding.mapBindings gather the views into
 * an array by the slots in idToIndex, and the private one casts them, passes the button up and
 * registers this binding on the root. dirtyFlags, read and written under the instance lock, is its
 * only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class CancelRegisterBinding extends SingleButtonBinding {

    /**
     * Slots start at 1 because mapBindings puts the root layout in slot 0; the button's slot 4 is
     * the one the private constructor passes to the superclass.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title, 1);
        idToIndex.put(R.id.image, 2);
        idToIndex.put(R.id.description, 3);
        idToIndex.put(R.id.btn_cancel_register, 4);
    }

    public long dirtyFlags;

    public CancelRegisterBinding(View root, DataBindingComponent bindingComponent) {
        // The array size 5 covers the root plus the four mapped ids, so every index the private
        // constructor reads is in range.
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private CancelRegisterBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, root, (TintButton) objs[4]);
        // Type-checks views that have no field in the binding.
        TextView description = (TextView) objs[3];
        ImageView image = (ImageView) objs[2];
        TextView title = (TextView) objs[1];
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1L;
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
