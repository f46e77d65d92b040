/*
 * Binds a layout with one id-mapped view to a BaseBinding that has no variables, so a rebind only
 * clears a dirty flag. The constructor maps the views, stores this binding on the view and calls
 * invalidateAll, which marks it dirty and schedules a rebind through the data binding library;
 * executeBindings then sets dirtyFlags back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class CardBinding2 extends BaseBinding {
    public long dirtyFlags;
    /**
     * Maps R.id.card1 to slot 1 of the array returned by mapBindings; slot 0 holds the root that
     * the constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card1, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public CardBinding2(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
