/*
 * Binds a drawer item row, an icon, a label and a divider, onto IconHeaderBinding fields, with no
 * variables. The public constructor maps four slots and delegates to the private one. That
 * constructor passes three views up, clears the root tag, stores this binding on the view and
 * calls invalidateAll, so hasPendingBindings stays true until executeBindings resets dirtyFlags to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class HomeDrawerItemBinding extends IconHeaderBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_home_drawer_icon, 1);
        viewsWithIds.put(R.id.item_home_drawer_text, 2);
        viewsWithIds.put(R.id.item_home_drawer_divider, 3);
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

    public HomeDrawerItemBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: slot 0 is the RelativeLayout root, and slots 1 to 3 hold the icon, text and
        // divider ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private HomeDrawerItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The divider from slot 3 goes first, typed as a plain View, followed by the icon from
        // slot 1 and the text from slot 2.
        super(bindingComponent, view, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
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
