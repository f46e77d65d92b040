/*
 * Binds a card layout that holds a main layout, a title and a container, finding each by id once
 * at construction. The root, cast to CardView, goes to the parent binding, and the instance is
 * stored on the root view. One dirty flag then tracks whether a rebind is pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class FreemiumPlanBinding extends CardBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.freemiumPlanMainLayout, 1);
        viewIds.put(R.id.textviewFreemiumPlanTitle, 2);
        viewIds.put(R.id.characteristicsContainer, 3);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public FreemiumPlanBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the card root at 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views resolved once from the layout.
    private FreemiumPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must hold a CardView, or the cast throws ClassCastException while constructing.
        super(bindingComponent, root, (CardView) bindings[0]);
        LinearLayout characteristicsContainer = (LinearLayout) bindings[3];
        LinearLayout mainLayout = (LinearLayout) bindings[1];
        TextView titleView = (TextView) bindings[2];
        cardView.setTag(null);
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
