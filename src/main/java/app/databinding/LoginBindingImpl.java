/*
 * Binds the login screen. The static table gives sixteen child view ids the indices 1 to 16,
 * mapBindings collects the root and those views into a seventeen-slot array, and the constructor
 * passes nine of them to the parent class in the parent's own parameter order. Rebinding rests on
 * a single dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0 and writes no view, and hasPendingBindings returns true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class LoginBindingImpl extends ContactFormBinding {
    public static final SparseIntArray viewIds;
    /**
     * The initial -1 has every bit set; the constructor's call to invalidateAll then narrows it to
     * 1.
     */
    public long mDirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.login_content, 1);
        sparseIntArray.put(R.id.login_melratra_logo_block, 2);
        sparseIntArray.put(R.id.login_melratra_logo, 3);
        sparseIntArray.put(R.id.login_form, 4);
        sparseIntArray.put(R.id.login_username, 5);
        sparseIntArray.put(R.id.login_password_block, 6);
        sparseIntArray.put(R.id.login_password, 7);
        sparseIntArray.put(R.id.login_forgot_pass_link, 8);
        sparseIntArray.put(R.id.login_btn, 9);
        sparseIntArray.put(R.id.login_social_login_block, 10);
        sparseIntArray.put(R.id.enter_with_label, 11);
        sparseIntArray.put(R.id.sign_in_fb_button, 12);
        sparseIntArray.put(R.id.sign_in_google_button, 13);
        sparseIntArray.put(R.id.img_back, 14);
        sparseIntArray.put(R.id.textView, 15);
        sparseIntArray.put(R.id.txv_create_account, 16);
    }

    public LoginBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The 17 is the root at index 0 plus the sixteen ids in viewIds. A new id must take the
        // next index, and this count must grow with it.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 17, null, viewIds));
    }

    private LoginBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Arguments are picked by index, not in sequence: 11 first, then 14, 9 and 8, the password
        // at 7 before the username at 5, the two social buttons at 12 and 13, and 16 last.
        super(bindingComponent, view, (TextView) os[11], (AppCompatImageView) os[14], (TintButton) os[9], (TextView) os[8], (MelratraCustomInput) os[7], (MelratraCustomInput) os[5], (TintButton) os[12], (TintButton) os[13], (TextView) os[16]);
        // Views without binding fields are only type-checked
        AppCompatImageView logoView = (AppCompatImageView) os[3];
        LinearLayout logoBlock = (LinearLayout) os[2];
        ConstraintLayout contentLayout = (ConstraintLayout) os[1];
        LinearLayout formLayout = (LinearLayout) os[4];
        FrameLayout passwordBlock = (FrameLayout) os[6];
        LinearLayout socialLoginBlock = (LinearLayout) os[10];
        TextView textView = (TextView) os[15];
        ((ConstraintLayout) os[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this instance later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
