/*
 * Binds an info strip layout whose image and text views are found through the id table. It passes
 * the root linear layout and the text view to the base class. The dirty-flag cycle exists, but
 * executeBindings only resets the flags, so the strip's text and image are set by callers through
 * the exposed views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class InfoStripBinding extends TextLayoutBaseBinding  {
    /**
     * Maps the image id to slot 1 and the text id to slot 2, with slot 0 reserved for the root,
     * matching the array size of 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgViewInfoStrip, 1);
        sViewsWithIds.put(R.id.txvInfoStripe, 2);
    }

    public long mDirtyFlags = -1L;

    public InfoStripBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private InfoStripBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout)bindings[0], (AppCompatTextView)bindings[2]);
        // Mapped view this binding keeps no field for
        AppCompatImageView infoStripImage = (AppCompatImageView)bindings[1];
        this.layoutRoot.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
