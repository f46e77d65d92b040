/*
 * Binds the logged-out home layout: a nested scroll view root, a menu icon, a search field and a
 * search button are passed to the superclass, while the other mapped views are only located.
 * mapBindings fills an eight-slot array, and the constructor casts slots 7, 2 and 6, clears the
 * root tag, registers itself on the root and calls invalidateAll. pendingFlags, read and written
 * under this object's lock, is the only binding state, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public final class HomeNotLoggedBinding extends AbstractEditTextBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.containerhomenotlogged, 1);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.ic_open_menu, 2);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.imgbackgroung, 3);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txvTitle, 4);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txvsubtitle, 5);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.txtsearch, 6);
        viewIndexMap.put(br.com.melratra.app.vagas.empregos.R.id.btnsearch, 7);
    }

    /**
     * Nonzero means a rebind is due; -1 makes a new instance pending before invalidateAll sets it
     * to 1.
     */
    public long pendingFlags = -1;

    public HomeNotLoggedBinding(View rootView,
                                androidx.databinding.DataBindingComponent component) {
        // Eight slots: the root at 0 plus the seven ids mapped to 1 to 7.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 8, null, viewIndexMap));
    }

    private HomeNotLoggedBinding(View rootView,
                                 androidx.databinding.DataBindingComponent component,
                                 Object[] bindings) {
        super(component, rootView,
                (Button) bindings[7], (ImageView) bindings[2], (EditText) bindings[6]);
        ((NestedScrollView) bindings[0]).setTag(null);
        rootView.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Schedules executeBindings; calling invalidateAll again before it runs just sets the flag
        // to 1 again.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
