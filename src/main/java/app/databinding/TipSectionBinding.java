/*
 * Binds a layout whose root is a TipSectionView, which is passed to the parent as contentView.
 * mapBindings gets one slot and no id table. mDirtyFlags is 0x1 after the constructor's
 * invalidateAll and 0 after executeBindings, and hasPendingBindings reads it under the instance
 * lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melratra.app.feature.home.view.TipSectionView;

public final class TipSectionBinding extends ContentViewBinding {

    public long mDirtyFlags = -1L;

    public TipSectionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 1 with a null id table maps just the root into slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private TipSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TipSectionView) bindings[0]
            );
        // contentView is the root, so this clears the root's own tag before the binding is stored on
        // it.
        this.contentView.setTag(null);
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
            // Any nonzero value counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
