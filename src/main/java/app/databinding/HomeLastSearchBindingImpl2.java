/*
 * Binds a CardView layout holding three text views with ids. The constructors map the tree into
 * four slots, pass all four to CardBinding3, tag the view with this binding and start with a
 * rebind pending. Pending state is one lock-guarded flag, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class HomeLastSearchBindingImpl2 extends CardBinding3 {

    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.home_last_search_role, 1);
        ID_INDEX_MAP.put(R.id.home_last_search_cities, 2);
        ID_INDEX_MAP.put(R.id.homeLastSearchSalary, 3);
    }

    public long pendingFlags = -1;

    public HomeLastSearchBindingImpl2(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ID_INDEX_MAP));
    }

    private HomeLastSearchBindingImpl2(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The superclass order is slots 2, 0, 1, 3: the cities view, the card, the role view and
        // the salary view. Reordering these arguments changes which field holds which view.
        super(bindingComponent, view, (TextView) os[2], (CardView) os[0], (TextView) os[1], (TextView) os[3]);
        // Clears the card's plain tag; the keyed tag set on the next line is kept separately.
        this.card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Runs after the lock is released, so scheduling the rebind never happens while the
        // monitor is held.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
