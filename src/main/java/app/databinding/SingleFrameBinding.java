/*
 * Builds the binding for a layout that is a single FrameLayout. mapBindings gets one slot and no
 * id table, so only the root is found. Unlike the other bindings here, the constructors take the
 * root before the component and pass them to the superclass in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class SingleFrameBinding extends BaseViewBinding {

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public SingleFrameBinding(View root, androidx.databinding.DataBindingComponent component) {
        // A null viewIndexes means no child ids are looked up; slot 0 holds the root.
        this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // Receives the views found once by mapBindings
    private SingleFrameBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(root, component);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // Sets the flag to 1 and requests the initial bind.
        this.invalidateAll();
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
