package app.callbacks

import app.callback.BasePresenter
import app.network.ScreenActions as ActionDispatcher
import com.melratra.app.feature.auth.view.ForgotPasswordActivity

/**
 * The forgot-password screen's presenter: asking for the password mail moves on to the
 * recover-password screen (ActionDispatcher 3), where the e-mail is given and the mail sent.
 */
class ForgotPasswordPresenter : BasePresenter<ForgotPasswordActivity>() {

    fun sendPlaykitSendPasswordMail() = runGuarded(ActionDispatcher(3, this))

    fun requestPasswordCode() = sendPlaykitSendPasswordMail()
}
