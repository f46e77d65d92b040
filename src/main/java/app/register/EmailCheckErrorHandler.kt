package app.register

import app.callbacks.ActionDispatcher
import com.melratra.app.api.error.ResponseErrorException

/**
 * The e-mail check of the first registration step failed: the loading ends, and an error answer
 * of the server is shown on the e-mail field.
 */
class EmailCheckErrorHandler(private val presenter: CreateAccessPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view?.hideLoading()
        if (error is ResponseErrorException) {
            presenter.runGuarded(ActionDispatcher(11, presenter, error.responseError))
        }
    }
}
