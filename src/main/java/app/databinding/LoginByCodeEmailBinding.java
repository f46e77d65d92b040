/*
 * Binds the email-entry step of a login-by-code screen. mapBindings fills five slots, and the
 * input, message and send button go to the parent. The binding then marks itself dirty so that a
 * first rebind is scheduled, though executeBindings has nothing to apply beyond clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class LoginByCodeEmailBinding extends InputActionBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.login_by_code_insert_email_title, 1);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.login_by_code_insert_email_message, 2);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.login_by_code_insert_email_input, 3);
        VIEW_IDS.put(br.com.melratra.app.vagas.empregos.R.id.login_by_code_insert_email_send_code_button, 4);
    }

    public LoginByCodeEmailBinding(View view, DataBindingComponent component) {
        // Five slots: the ScrollView root at 0 plus the four IDs above. The title at slot 1 is
        // cast in the constructor but not passed on.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private LoginByCodeEmailBinding(View view, DataBindingComponent component, Object[] views) {
        // The parent takes slots 3, 2 and 4 in that order, so it gets the input, the message, then
        // the button, not the order in which they were registered.
        super(component, view, (MelratraCustomInput) views[3], (TextView) views[2], (TintButton) views[4]);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) views[1];
        ((ScrollView) views[0]).setTag(null);
        view.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set in the constructor before
            // invalidateAll replaces it with 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
