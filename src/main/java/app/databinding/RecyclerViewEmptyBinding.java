/*
 * Concrete binding that pairs a RecyclerView with an empty-state CardView under a ConstraintLayout
 * root and hands both to CardListBinding. No data is bound; the dirty flag only tracks requested
 * rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class RecyclerViewEmptyBinding extends CardListBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.recyclerView, 1);
        sViewIds.put(R.id.cardViewEmpty, 2);
    }

    public RecyclerViewEmptyBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private RecyclerViewEmptyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The card (slot 2) comes before the list (slot 1), following CardListBinding's parameter
        // order.
        super(bindingComponent, root, (CardView) bindings[2], (RecyclerView) bindings[1]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil look up this binding from its root view.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass just resets the flag so hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
