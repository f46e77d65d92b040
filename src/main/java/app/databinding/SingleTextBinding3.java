/*
 * Binds a layout whose only mapped view is its root TextView, which is handed to the parent as
 * singleText. With no id table, mapBindings fills a one-slot array, and because the constructor
 * ends with invalidateAll, mDirtyFlags reads 0x1 and a rebind is pending until executeBindings
 * resets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding3 extends SingleTextBinding2  {

    public long mDirtyFlags = -1L;

    public SingleTextBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 1 and a null id table mean only slot 0, the root, is mapped; the other null
        // means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        // singleText is the root, so this clears the root's tag before the binding is stored on it.
        this.singleText.setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets to 0, so hasPendingBindings turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
