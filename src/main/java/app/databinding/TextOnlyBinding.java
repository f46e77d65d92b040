/*
 * Binds a layout that is a single TextView. mapBindings gets a one-slot array and no id map, so
 * slot 0 is that root view. The constructor tags the root with this binding and calls
 * invalidateAll. The only state is a dirty flag that executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class TextOnlyBinding extends PlaceholderTextBinding {
    public long mDirtyFlags;

    public TextOnlyBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 of mapBindings is always the root, so the whole layout here is one TextView.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.labelView.setTag(null);
        // Lets DataBindingUtil.getBinding on the TextView return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true.
            this.mDirtyFlags = 1L;
        }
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
            this.mDirtyFlags = 0L;
        }
    }
}
