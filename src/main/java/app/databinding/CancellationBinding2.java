/*
 * Binds a cancellation layout to typed view references: the public constructor runs mapBindings
 * once over the inflated tree, and the private one casts each slot for the superclass, tags the
 * root with this binding and marks it dirty. dirtyFlags is the only state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class CancellationBinding2 extends JobDetailBinding4 {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds
     * the layout root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imgClose, 1);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvCancelationDate, 2);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvTitle, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvSubtitle, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvFooter, 5);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.rcvBenefits, 6);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnCancellation, 7);
    }

    public CancellationBinding2(View root, DataBindingComponent bindingComponent) {
        // Eight slots, the root in slot 0 plus the seven ids in slots 1 to 7; null means no
        // included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private CancellationBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order, so btnCancellation from slot
        // 7 goes first; a view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, (TintButton) bindings[7], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1], (RecyclerView) bindings[6], (HTMLTextView) bindings[2],
                (HTMLTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the mapping tag through rootLayout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so code holding only the
        // view can recover it.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind pass only resets the flag and
            // hasPendingBindings turns false.
            dirtyFlags = 0;
        }
    }
}
