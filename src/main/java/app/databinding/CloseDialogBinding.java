/*
 * Binds the close dialog layout to typed view references and tracks whether a rebind is pending.
 * mapBindings fills six slots from the view tree. The private constructor casts them for the
 * superclass, clears the root's mapping tag, tags the root with this binding and calls
 * invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class CloseDialogBinding extends ButtonRowBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5; mapBindings finds the root for slot 0 by its layout tag, not by
        // an id entry.
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.imgClose, 1);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvTitle, 2);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.txvMessageContent, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnGoRegister, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.btnClose, 5);
    }

    public CloseDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private CloseDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is cast to AppCompatImageButton, so imgClose in this layout must be that type or
        // construction throws ClassCastException.
        super(bindingComponent, root, (TintButton) bindings[5], (TintButton) bindings[4],
                (AppCompatImageButton) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending; reading under the lock pairs with the locked writes
            // in invalidateAll and executeBindings.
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
        // requestRebind schedules a later pass that reaches executeBindings, rather than binding
        // right away.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
