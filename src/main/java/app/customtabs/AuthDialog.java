/*
 * A Dialog themed with com_facebook_auth_dialog that keeps the given ClickActionListener in a
 * field; back presses keep the default Dialog behavior.
 */
package app.customtabs;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import br.com.melratra.app.vagas.empregos.R;

public final class AuthDialog extends Dialog {
    public final ClickActionListener loginClient;

    public AuthDialog(final ClickActionListener loginClient, final FragmentActivity activity) {
        super(activity, R.style.com_facebook_auth_dialog);
        this.loginClient = loginClient;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
