/*
 * Binds a modal layout under a ConstraintLayout root, and passes no child views to the superclass.
 * mapBindings still walks the layout over ten slots: the root at 0 and the nine ids in the static
 * block at 1 to 9. The constructor then clears the root tag, stores this binding on the root and
 * calls invalidateAll; any later pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

public final class SecondModalBinding extends PolicyBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    public SecondModalBinding(View _root, DataBindingComponent bindingComponent) {
        // Ten slots are needed because the largest registered index is 9; a smaller count would
        // leave no room for subtitle_second_modal_non_pposition.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 10, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private SecondModalBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(
                bindingComponent,
                _root
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the pending state under the lock, so hasPendingBindings on another thread sees 0
        // once this returns.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.constraintLayout2, 1);
        viewIndexes.put(R.id.txv_second_modal_non_pposition, 2);
        viewIndexes.put(R.id.constraintLayout3, 3);
        viewIndexes.put(R.id.txv_second_modal_pposition, 4);
        viewIndexes.put(R.id.constraintLayout, 5);
        viewIndexes.put(R.id.title_second_modal_pposition, 6);
        viewIndexes.put(R.id.subtitle_second_modal_pposition, 7);
        viewIndexes.put(R.id.title_second_modal_non_pposition, 8);
        viewIndexes.put(R.id.subtitle_second_modal_non_pposition, 9);
    }
}
