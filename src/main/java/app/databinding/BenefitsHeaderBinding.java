/*
 * Binds a header layout holding a star image, a title, a rocket image, a benefits list, a card and
 * a collapse image. Only the collapse image, the list and the title go to the parent binding as
 * fields. The constructor looks the views up through the static id table, then marks the binding
 * dirty. With no variables to bind, executeBindings only clears that flag, so hasPendingBindings
 * stays true from construction until the first scheduled rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class BenefitsHeaderBinding extends BaseImageListBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so these run from 1 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and invalidateAll in the constructor then sets it to 1; any
     * non-zero value counts as a pending rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imgStar, 2);
        sViewsWithIds.put(R.id.txvTitle, 3);
        sViewsWithIds.put(R.id.imgRocket, 4);
        sViewsWithIds.put(R.id.rcvBenefits, 5);
        sViewsWithIds.put(R.id.cardView4, 6);
        sViewsWithIds.put(R.id.imgCollapse, 7);
    }

    public BenefitsHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // The array size 8 is the root slot plus the seven ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BenefitsHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 7, 5 and 3 are imgCollapse, rcvBenefits and txvTitle from the static table.
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (RecyclerView) bindings[5], (HTMLTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the existing binding for
        // this view instead of building another.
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
            mDirtyFlags = 1L;
        }
        // Called outside the lock; it schedules executeBindings for a later frame, so several
        // invalidations in a row lead to a single rebind.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
