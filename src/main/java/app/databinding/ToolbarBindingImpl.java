/*
 * Binds a layout whose root is an AppBarLayout holding one Toolbar. The constructor maps two
 * slots, gives both to AppBarBinding, clears the app bar's plain tag, stores this binding under
 * the dataBinding key and requests a first rebind. The flag methods then only track whether that
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBindingImpl extends AppBarBinding {

    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        // Only the toolbar id is mapped; the app bar is taken from slot 0.
        ID_INDEX_MAP.put(R.id.layoutToolbar, 1);
    }
    public long pendingFlags = -1;

    public ToolbarBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Two slots: the root plus the toolbar.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ID_INDEX_MAP));
    }

    private ToolbarBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Slot 0 must be an AppBarLayout and slot 1 a Toolbar, or the casts throw
        // ClassCastException.
        super(bindingComponent, view, (AppBarLayout) os[0], (Toolbar) os[1]);
        appBar.setTag(null);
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
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Setting the flag to 0 is all this does, so hasPendingBindings turns false until the
            // next invalidateAll.
            pendingFlags = 0;
        }
    }
}
