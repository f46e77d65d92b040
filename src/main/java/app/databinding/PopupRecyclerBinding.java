/*
 * Binds a popup layout whose only mapped ID is a RecyclerView in slot 1, and passes the root
 * RelativeLayout from slot 0 to the superclass. No variables are bound, so a binding pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

public final class PopupRecyclerBinding extends RelativeLayoutBinding {

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.popupRecyclerView, 1);
    }

    public long dirtyFlags = -1L;

    public PopupRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        // The count 2 covers slot 0 for the root and slot 1 for popupRecyclerView.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
    }

    private PopupRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // this.root is the inherited field, not the constructor parameter it shadows; this line
        // clears the tag on the layout held in that field.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
