/*
 * Binds a language picker that has a toolbar, a list and a submit button under a LinearLayout
 * root. mapBindings fills four slots, with the root at slot 0 and the viewIds entries at slots 1
 * to 3, and the constructor hands the three child views to the superclass. There are no
 * expressions, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class LanguageSelectionBinding extends ToolbarListBinding2 {

    /**
     * Toolbar is slot 1, list is slot 2 and submit button is slot 3. The constructor's casts
     * depend on these numbers.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.language_selection_toolbar, 1);
        viewIds.put(R.id.language_selection_list, 2);
        viewIds.put(R.id.language_selection_submit, 3);
    }

    public long dirtyFlags;

    public LanguageSelectionBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    private LanguageSelectionBinding(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        // Unlike most bindings here, the superclass takes the root view first and the binding
        // component last.
        super(
            _view,
            (Toolbar) values[1],
            (RecyclerView) values[2],
            (TintButton) values[3],
            _bindingComponent
        );
        dirtyFlags = -1L;
        ((LinearLayout) values[0]).setTag(null);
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
