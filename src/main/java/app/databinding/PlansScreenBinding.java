/*
 * Binds a plans screen whose table embeds the header_table_plans_screen layout as a child binding.
 * The IncludedLayouts entry makes mapBindings inflate-bind that header into slot 2 while it walks
 * the table at slot 1. The constructor links the child with setContainedBinding. After that,
 * hasPendingBindings, invalidateAll and executeBindings each act on this binding first and then
 * pass on to the child, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class PlansScreenBinding extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Six slots in all: the scroll root (0), the table (1), the included header binding (2)
        // and three plain views by id (3 to 5).
        includedLayouts = new ViewDataBinding.IncludedLayouts(
            6);
        // The table at slot 1 holds one include, whose binding is stored at slot 2 and inflated
        // from the header layout.
        includedLayouts.setIncludes(
            1,
            new String[] {"header_table_plans_screen"},
            new int[] {2},
            new int[] {R.layout.header_table_plans_screen});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_press_back, 3);
        viewIds.put(R.id.title_plans_screen, 4);
        viewIds.put(R.id.recycler_row, 5);
    }

    public long dirtyFlags;

    public PlansScreenBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, viewIds));
    }

    private PlansScreenBinding(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        super(
            _bindingComponent,
            _view,
            1,
            (SimpleLayoutBinding) values[2],
            (TableLayout) values[1]
        );
        dirtyFlags = -1L;
        // link the included layout's binding back to this one
        ViewDataBinding binding = (SimpleLayoutBinding) item;
        if (binding != null) {
            // Linking the child makes it follow this binding's lifecycle owner and rebinds.
            setContainedBinding(binding);
        }
        ((NestedScrollView) values[0]).setTag(null);
        ((TableLayout) this.contentView).setTag(null);
        _view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's lock is released, so only one binding's lock
        // is held at a time.
        if (((SimpleLayoutBinding) item).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag value 2 on its own; invalidating the child as well makes the next pass refresh
            // the header too.
            dirtyFlags = 2;
        }
        ((SimpleLayoutBinding) item).invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child's bindings run right away inside this pass, so it does not wait for a frame of
        // its own.
        executeBindingsOn(((SimpleLayoutBinding) item));
    }
}
