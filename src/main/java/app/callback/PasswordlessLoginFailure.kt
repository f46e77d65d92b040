package app.callback

import app.callbacks.LoginByCodePresenter
import app.ui.clicks.LoginByCodeInsertCodeFragment
import com.melratra.app.api.error.ResponseErrorException

/**
 * The login with the typed code failed: the code step stops loading and shows the server's
 * message for the error, or the generic error message when there is none.
 */
class PasswordlessLoginFailure(private val presenter: LoginByCodePresenter) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val fragment = presenter.view as LoginByCodeInsertCodeFragment? ?: return
        fragment.refreshHost()
        fragment.showAlert((error as? ResponseErrorException)?.responseError?.errorMessage?.message)
    }
}
