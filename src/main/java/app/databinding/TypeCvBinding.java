/*
 * Binds a screen that picks a résumé type, with a toolbar, a list and an apply button. mapBindings
 * fills five slots. Slots 0 and 1 are the tagged root LinearLayout and a CardView, and slots 2 to
 * 4 come from viewIds. The superclass takes only the toolbar and the list, and because no
 * expressions exist, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class TypeCvBinding extends ToolbarRecyclerBinding2 {

    /**
     * Toolbar is slot 2, list is slot 3 and apply button is slot 4, after the two tagged views at
     * 0 and 1.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.typeCvRecyclerView, 3);
        viewIds.put(R.id.typeCvApplyButton, 4);
    }

    public long dirtyFlags;

    public TypeCvBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIds));
    }

    private TypeCvBinding(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        // Only slots 2 and 3 are passed on, matching the superclass's two view parameters.
        super(
            _view,
            (Toolbar) values[2],
            (RecyclerView) values[3],
            _bindingComponent
        );
        dirtyFlags = -1L;
        ((LinearLayout) values[0]).setTag(null);
        ((CardView) values[1]).setTag(null);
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
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings.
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
