package app.callbacks

import app.callback.BasePresenter
import app.network.ScreenActions
import com.melratra.app.feature.auth.view.ForgotPasswordActivity

/**
 * The forgot-password screen's presenter: asking for the password mail moves on to the
 * recover-password screen (ScreenActions 3), where the e-mail is given and the mail sent.
 */
class ForgotPasswordPresenter : BasePresenter<ForgotPasswordActivity>() {

    fun sendPlaykitSendPasswordMail() = runGuarded(ScreenActions(3, this))

    fun requestPasswordCode() = sendPlaykitSendPasswordMail()
}
