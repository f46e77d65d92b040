/*
 * Builds the binding for a layout rooted in a NestedScrollView that holds a title text, a custom
 * password input and a continue button. The public constructor finds those views in one
 * mapBindings pass. The private constructor casts them for the superclass, clears the root's tag
 * and registers the binding on the root. No variables are bound, so dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and schedules one, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class AccessCredentialBinding extends CustomInputBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexes;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public AccessCredentialBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Four slots: the root at 0 plus the three ids mapped in viewIndexes below; no included
        // layouts are passed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIndexes));
    }

    // Receives the views found once by mapBindings
    private AccessCredentialBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes button, input, title, which is slots 3, 2, 1 and not slot order.
        super(component, root
                , (TintButton) bindings[3]
                , (MelratraCustomInput) bindings[2]
                , (AppCompatTextView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found again from
        // the view.
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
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
            dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.title_access_credential, 1);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.field_user_password, 2);
        viewIndexes.put(br.com.melratra.app.vagas.empregos.R.id.btn_access_credential_continue, 3);
    }
}
