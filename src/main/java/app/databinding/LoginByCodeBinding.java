/*
 * Binds a login-by-code screen made of a ScrollView root plus six id-mapped views in a seven-slot
 * array. The superclass receives the login button, the code input and three text views. The
 * constructor tags the root and calls invalidateAll. Since there are no variables, executeBindings
 * only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class LoginByCodeBinding extends CustomInputButtonBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.login_by_code_insert_code_title, 1);
        viewIds.put(R.id.login_by_code_insert_code_message, 2);
        viewIds.put(R.id.login_by_code_insert_code_input, 3);
        viewIds.put(R.id.login_by_code_insert_code_do_login_button, 4);
        viewIds.put(R.id.login_by_code_insert_code_try_again_link, 5);
        viewIds.put(R.id.login_by_code_insert_code_timer_warning, 6);
    }

    public LoginByCodeBinding(View root, DataBindingComponent bindingComponent) {
        // The 7 is the root plus the six ids in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private LoginByCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows the superclass parameters: the button at slot 4, the input at slot 3,
        // then the message at 2, the timer warning at 6 and the try-again link at 5.
        super(bindingComponent, root, (TintButton) bindings[4], (MelratraCustomInput) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views, so this reset ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
