/*
 * Builds the request as an AlertDialog with a message and two buttons. The negative button reuses
 * the Facebook dialog's close label and has no listener, so it only closes the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.auth.view.LoginActivity

/** Asks a signed-out user to sign in before going on; "Entrar" opens the login screen. */
class LoginRequestScreen : DialogFragment() {
    /**
     * AlertDialog dismisses itself after either button is clicked, so the positive handler only
     * has to start the login activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.login_request_message)
            .setPositiveButton(R.string.login_request_enter) { _, _ ->
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
            .setNegativeButton(R.string.login_facebook_close, null)
            .create()
}
