/*
 * Concrete binding for a message list item. It maps an image, a title and a message view by id
 * into ImageTwoTextBinding and binds no data, so its flag logic only tracks pending rebinds.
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

public final class ItemMessageBinding extends ImageTwoTextBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.item_image, 1);
        sViewIds.put(R.id.item_title, 2);
        sViewIds.put(R.id.item_message, 3);
    }

    public ItemMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ItemMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The message view (slot 3) is passed before the title (slot 2), matching the superclass
        // parameter order.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits are set until invalidateAll replaces them with the single 0x1 bit.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // One bit is enough because the layout has no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, since this layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
