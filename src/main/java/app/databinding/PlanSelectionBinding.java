/*
 * Binds a plan card whose title, installments, cash price, value, decimal part and discount views
 * are found by id. mapBindings fills eight slots, one for the root and seven from viewIds. Only
 * the root LinearLayout, slot 0, reaches the superclass as its container, so the other views are
 * reached through that layout. With no expressions, a rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class PlanSelectionBinding extends ContainerBinding2 {

    /**
     * Slots 1 to 7 follow the order in which the ids are put here. A slot must not be reused for
     * two ids.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.planLayoutContainer, 1);
        viewIds.put(R.id.textviewSelectplanPlantitle, 2);
        viewIds.put(R.id.textviewSelectplanPlanInstallments, 3);
        viewIds.put(R.id.textviewSelectplanPlancash, 4);
        viewIds.put(R.id.textviewSelectplanPlanvalue, 5);
        viewIds.put(R.id.textviewSelectplanPlanvaluedecimal, 6);
        viewIds.put(R.id.textviewSelectplanPlandiscount, 7);
    }

    public long dirtyFlags;

    public PlanSelectionBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIds));
    }

    private PlanSelectionBinding(View _view, DataBindingComponent _bindingComponent, Object[] values) {
        super(
            _bindingComponent,
            _view,
            (LinearLayout) values[0]
        );
        dirtyFlags = -1L;
        // Clears the tag that data binding placed on the root so it can find the view during
        // mapping.
        this.container.setTag(null);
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
            // Setting the flag to 1 marks work as pending, and requestRebind then schedules
            // executeBindings.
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
