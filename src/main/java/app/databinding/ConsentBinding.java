/*
 * Locates the message, label and switch of a consent block by id and hands them to the parent
 * binding, keeping a dirty flag for pending work. Construction clears the root tag, registers the
 * binding on the root and marks it dirty, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public final class ConsentBinding extends SwitchRowBinding {

    public static final SparseIntArray viewIds;

    static {
        // Slots 1 to 3 hold these views and slot 0 holds the layout root, which is why mapBindings
        // below is sized 4.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.consent_message, 1);
        viewIds.put(R.id.consent_confirm_label, 2);
        viewIds.put(R.id.consent_confirm_switch, 3);
    }

    public long dirtyFlags = -1L;

    public ConsentBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ConsentBinding.viewIds));
    }

    private ConsentBinding(final View root, final DataBindingComponent bindingComponent, Object[] objects) {


        // The parent receives the label (slot 2), then the switch (3), then the message (1),
        // following its parameter order rather than slot order.
        super(bindingComponent, root, (TextView) objects[2], (MelratraSwitch) objects[3], (TextView) objects[1]);

        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
