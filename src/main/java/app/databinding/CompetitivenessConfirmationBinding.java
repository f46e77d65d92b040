/*
 * Binds the competitiveness confirmation layout. mapBindings collects six slots into an array, and
 * the constructor hands the close image button and the HTML tint button to the superclass. It then
 * registers itself on the root view and marks itself dirty. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

public final class CompetitivenessConfirmationBinding extends HtmlButtonBinding2 {

    /**
     * Maps layout view IDs to their slots in the bindings array; slot 0 is left for the root
     * ConstraintLayout, which has no entry here.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.imgCloseCompetitivenessConfirmation, 1);
        VIEW_INDEXES.put(R.id.txtModalTitleCompetitivenessConfirmation, 2);
        VIEW_INDEXES.put(R.id.imgCompetitivenessConfirmation, 3);
        VIEW_INDEXES.put(R.id.txtDescriptionCompetitivenessConfirmation, 4);
        VIEW_INDEXES.put(R.id.btnActionCompetitivenessConfirmation, 5);
    }

    public long dirtyFlags = -1L;

    public CompetitivenessConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    private CompetitivenessConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TintButtonHtmlText) bindings[5],
                (AppCompatImageButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // return it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flag to zero.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
