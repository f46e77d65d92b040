package app.callbacks

import app.ui.clicks.LoginByCodeInsertEmailFragment
import com.melratra.app.api.error.ResponseErrorException

/**
 * The login code could not be sent to [email]: the e-mail step stops loading and shows the
 * server's message for the error, or the generic error message when there is none.
 */
class PasswordlessLoginErrorHandler(
    private val presenter: PasswordlessLoginPresenter,
    private val email: String?,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val fragment = presenter.view as LoginByCodeInsertEmailFragment? ?: return
        fragment.hideLoading()
        fragment.showAlert((error as? ResponseErrorException)?.responseError?.errorMessage?.message)
    }
}
