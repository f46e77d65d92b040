/*
 * Binds the confirm modal layout to typed references held by the superclass. The layout has a
 * LinearLayout root with a title, a text, a check area and two TintButtons. Construction maps six
 * slots, passes the buttons and text views in superclass order, tags the root with this binding
 * and requests the first rebind. The dirty flag then drives hasPendingBindings until
 * executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class ConfirmModalBinding extends TwoButtonsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.title_modal, 1);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.text_modal, 2);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.layoutCheck, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.button_continue, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.button_done, 5);
    }

    public ConfirmModalBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ConfirmModalBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // button_continue (slot 4) and button_done (slot 5) are both TintButtons, so swapping them
        // would still compile but bind each button to the other's field.
        super(bindingComponent, root, (TintButton) bindings[4], (TintButton) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from the root view through the dataBinding id.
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
        // Written under the lock so a concurrent hasPendingBindings sees the update.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
