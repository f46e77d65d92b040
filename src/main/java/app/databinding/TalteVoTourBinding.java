/*
 * Binds a tour overlay with a close icon, a title, an arrow, a description and a close-tour button
 * inside a ConstraintLayout root. mapBindings fills six slots, the root at 0 and the viewIds
 * entries at 1 to 5, but only the root is handed to the superclass. The overlay has no bound data,
 * so invalidateAll and executeBindings just set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class TalteVoTourBinding extends RootConstraintBinding {

    /**
     * Five ids map to slots 1 to 5. Slot 0 is kept for the root, which mapBindings finds through
     * its tag.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgClose, 1);
        viewIds.put(R.id.titleShowCase, 2);
        viewIds.put(R.id.icArrow, 3);
        viewIds.put(R.id.descriptionCardTalteVo, 4);
        viewIds.put(R.id.btnCloseTour, 5);
    }

    public long dirtyFlags;

    public TalteVoTourBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIds));
    }

    private TalteVoTourBinding(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        super(
            _bindingComponent,
            _view,
            (ConstraintLayout) values[0],
            0
        );
        dirtyFlags = -1L;
        // Clears the root's mapping tag so that it no longer marks the view for data binding.
        this.rootLayout.setTag(null);
        _view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind will schedule executeBindings, which resets this flag to zero.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
