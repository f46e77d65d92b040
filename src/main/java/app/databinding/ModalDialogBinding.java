/*
 * Binds a layout with a constraint-layout root, a title, a text and two HTML-text buttons, handing
 * the buttons and the title to DualButtonBinding. It has no includes and binds no data.
 * invalidateAll sets the dirty flag, executeBindings clears it, and hasPendingBindings only
 * reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButtonHtmlText;

import br.com.melratra.app.vagas.empregos.R;

public final class ModalDialogBinding extends DualButtonBinding
         {
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txvModalTitle, 1);
        viewsWithIds.put(R.id.txvModalText, 2);
        viewsWithIds.put(R.id.btnNot, 3);
        viewsWithIds.put(R.id.btnYes, 4);
    }
    public long dirtyFlags = -1L;
    public ModalDialogBinding(View root, DataBindingComponent bindings) {
        // Five slots: the root in 0 and the four ids in 1 to 4; null means there are no included
        // layouts.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, viewsWithIds));
    }

    private ModalDialogBinding(DataBindingComponent bindings, View root, Object[] binds) {
        // btnNot from slot 3 is passed before btnYes from slot 4, then the title from slot 1; the
        // two buttons share a type, so their order is not checked by the compiler.
        super(bindings, root, (TintButtonHtmlText) binds[3], (TintButtonHtmlText) binds[4],
                (AppCompatTextView) binds[1]);
        // the modal text view is only type-checked, not handed to the base binding
        AppCompatTextView txvModalText = (AppCompatTextView) binds[2];
        ((ConstraintLayout) binds[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
}
