/*
 * Binds a layout with a toolbar and a RecyclerView under a root LinearLayout, resolving both by id
 * once at construction. It then stores itself on the root view. It tracks rebinds with a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class SalaryRangesBinding2 extends PolicyBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.salaryRangesRecyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public SalaryRangesBinding2(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the toolbar at 1 and the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views resolved once from the layout.
    private SalaryRangesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other concrete bindings in this package, this one hands no view to the parent
        // constructor, only the literal 0.
        super(bindingComponent, root, 0
        );
        RecyclerView salaryRangesRecyclerView = (RecyclerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this instance under R.id.dataBinding lets a later lookup from the root view
        // return it instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
