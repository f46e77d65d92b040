/*
 * Binds a dialog layout with a close button, a title, an HTML message and a button row under a
 * ConstraintLayout root. Five slots are mapped, the root at 0 and ids 1 to 4 from the static
 * block, and they are handed to the superclass as 4, 1, 3, 2. hasPendingBindings reads dirtyFlags
 * under the same lock that invalidateAll and executeBindings use to write it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;

public final class MessageDialogBinding extends ActionRowBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 is nonzero, so a pending bind is reported from construction until executeBindings first
     * runs and sets 0.
     */
    public long dirtyFlags = -1L;

    public MessageDialogBinding(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private MessageDialogBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(
                bindingComponent,
                _root,
                ((LinearLayoutCompat) bindings[4]),
                ((AppCompatImageButton) bindings[1]),
                ((HTMLTextView) bindings[3]),
                ((AppCompatTextView) bindings[2])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writes 1 before requestRebind, so the pass it schedules finds work pending; the lock
            // orders this write against the reset in executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.imgClose, 1);
        viewIndexes.put(R.id.txvTitle, 2);
        viewIndexes.put(R.id.txvMessageContent, 3);
        viewIndexes.put(R.id.customMessageDialogButtons, 4);
    }
}
