/*
 * Builds the concrete banner binding. At construction it maps the layout's views into an array by
 * id, passes the image view to the parent and tags the root with itself. It then schedules a first
 * binding pass. dirtyFlags records whether a pass is pending, and executeBindings only clears it,
 * since there are no variables to write into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ImageMarketingBindingImpl extends ImageMarketingBinding  {

    /**
     * Maps the image view's id to slot 1. Slot 0 holds the root, so mapBindings is asked for 2
     * slots.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.imgMarketing, 1);
    }

    public ImageMarketingBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can go to the base constructor.
    private ImageMarketingBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (AppCompatImageView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view instead of creating another.
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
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
        // The flag is set before requestRebind, so the scheduled pass and hasPendingBindings both
        // see pending work.
        dirtyFlags = 0x1L;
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
