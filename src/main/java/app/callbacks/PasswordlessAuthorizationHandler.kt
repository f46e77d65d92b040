package app.callbacks

import app.ui.clicks.LoginByCodeInsertEmailFragment
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization

/** The login code was sent to [email]: the e-mail step stops loading and moves on to the code step. */
class PasswordlessAuthorizationHandler(
    private val presenter: PasswordlessLoginPresenter,
    private val email: String?,
) : (PasswordlessLoginAuthorization) -> Unit {

    override fun invoke(authorization: PasswordlessLoginAuthorization) {
        val fragment = presenter.view as LoginByCodeInsertEmailFragment? ?: return
        fragment.hideLoading()
        fragment.onPasswordlessAuthorization(email, authorization)
    }
}
