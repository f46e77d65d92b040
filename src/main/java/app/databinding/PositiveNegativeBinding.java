/*
 * Binds a LinearLayout bar holding a positive and a negative TintButton, with no data variables.
 * mapBindings fills three slots; the root LinearLayout becomes the superclass container and both
 * buttons are passed up, negative first. dirtyFlags under the instance lock tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class PositiveNegativeBinding extends ButtonBarBinding {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.positiveButton, 1);
        idToIndex.put(R.id.negativeButton, 2);
    }

    public long dirtyFlags;

    public PositiveNegativeBinding(View root, DataBindingComponent bindingComponent) {
        // The size 3 is the root plus the two button ids.
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    private PositiveNegativeBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The negative button is slot 2 and the positive slot 1, so they reach the superclass in
        // the reverse of their idToIndex order.
        super(bindingComponent, root, (LinearLayout) objs[0], (TintButton) objs[2],
                (TintButton) objs[1]);
        container.setTag(null);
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
