/*
 * Builds the binding for a price and position layout under a FrameLayout root. One mapBindings
 * pass locates seven ids, but only the two value texts, slots 5 and 2, reach the superclass. The
 * root is then untagged, the binding is registered on it under the dataBinding id, and
 * invalidateAll marks it dirty. With no variables, executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class PricePositionBinding extends TextPairBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    /**
     * Starts at -1 so the binding reports pending work until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public PricePositionBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Eight slots: the root at 0 and ids 1 to 7 from viewIndexes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIndexes));
    }

    // Receives the views found once by mapBindings
    private PricePositionBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The free-position value text, slot 5, goes first, then the position value text, slot 2.
        super(component, root
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view under the dataBinding id.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // Raises the flag to 1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.cardPosition, 1);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.txvValuePosition, 2);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.txvPosition, 3);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.cardFreePosition, 4);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.txvValueFreePosition, 5);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.txvFreePosition, 6);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.icon, 7);
    }
}
