/*
 * Binds a RelativeLayout screen holding an app bar, a toolbar, a RecyclerView, a tinted button and
 * a warning balloon. The public constructor maps the tree into six slots through ID_INDEX_MAP. The
 * private constructor passes four of those slots to RecyclerToolbarBinding2, clears the root's
 * plain tag, stores this binding under the dataBinding key and requests a first rebind.
 * pendingFlags then records whether a rebind is pending, read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon;
import com.google.android.material.appbar.AppBarLayout;

public final class MultiSelectBindingImpl extends RecyclerToolbarBinding2 {

    /**
     * Slot numbers start at 1 because mapBindings puts the root at 0.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.appBarMultSelectActivity, 1);
        ID_INDEX_MAP.put(R.id.toolbarMultSelectItem, 2);
        ID_INDEX_MAP.put(R.id.recyclerViewSubLevelRole, 3);
        ID_INDEX_MAP.put(R.id.buttonSelectItem, 4);
        ID_INDEX_MAP.put(R.id.selectionLimitExceeded, 5);
    }
    /**
     * A value of -1 is nonzero, so a binding reports pending work from the moment it exists.
     */
    public long pendingFlags = -1;

    public MultiSelectBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ID_INDEX_MAP));
    }

    private MultiSelectBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The app bar in slot 1 is cast but not handed to the superclass. The cast still fails if
        // that view's class changes.
        // The superclass order is button, list, balloon, toolbar, which is slots 4, 3, 5, 2 rather
        // than slot order.
        super(bindingComponent, view, (TintButton) os[4], (RecyclerView) os[3], (WarningBalloon) os[5], (Toolbar) os[2]);
        RelativeLayout parent = (RelativeLayout) os[0];
        AppBarLayout appbar = (AppBarLayout) os[1];
        // parent is the local cast of slot 0. Its plain tag is cleared, while the keyed binding
        // tag is set on the next line.
        parent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This is the last step, so the flag becomes 1 and a rebind is requested only after the
        // tag is in place.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock invalidateAll writes it under, so a write made
            // on another thread is seen.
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
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Setting the flag to 0 is the whole body; no view is updated.
            pendingFlags = 0;
        }
    }
}
