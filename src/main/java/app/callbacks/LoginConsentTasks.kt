package app.callbacks

import app.network.ScreenActions
import com.melratra.app.feature.auth.view.LoginConsentActivity

/**
 * The login-consent screen after its consents were checked or accepted: [kind] 0, nothing is left
 * to accept, so the screen answers and closes as after an accepted consent (ScreenActions 4);
 * 1, accepting failed: the screen stops loading and tells of the error.
 */
class ConsentActionTask(private val presenter: LoginConsentPresenter, private val kind: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (kind) {
            0 -> ScreenActions(4, presenter).run()
            else -> (presenter.view as LoginConsentActivity?)?.run {
                hideLoading()
                showGenericErrorMessage()
            }
        }
    }
}

/** The login-consent screen's loading: [kind] 1 shows it while the consents are sent, 2 hides it after an error. */
class LoginConsentTask(private val presenter: LoginConsentPresenter, private val kind: Int) : io.reactivex.functions.Action {
    override fun run() {
        val activity = presenter.view as LoginConsentActivity? ?: return
        when (kind) {
            1 -> activity.showLoading()
            else -> activity.hideLoading()
        }
    }
}
