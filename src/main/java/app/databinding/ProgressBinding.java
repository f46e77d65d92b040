/*
 * Builds the binding for a progress layout rooted in a ConstraintLayout. Its progress bar and two
 * texts are located by mapBindings, but the superclass receives only the component and root. After
 * the root is untagged and registered, invalidateAll marks the binding dirty, and executeBindings
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ProgressBinding extends EmptyStateBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProgressBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Four slots: the root at 0 and progressBar, txvWait and texto at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIndexes));
    }

    // Receives the views found once by mapBindings
    private ProgressBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // No child views are handed on; only bindings[0] is used after this.
        super(component, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first bind.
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
            // Clearing the flag is the whole bind, since no variables are held.
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.progressBar, 1);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.txvWait, 2);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.texto, 3);
    }
}
