package app.callbacks

import com.melratra.app.api.error.ResponseErrorException

/**
 * The recovery e-mail could not be sent: the screen stops loading and shows the server's message
 * for the error, or the generic error message when there is none.
 */
class RecoverPasswordErrorHandler(private val presenter: RecoverPasswordPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.onView { activity ->
            activity?.hideLoading()
            activity?.showErrorSnackbar((error as? ResponseErrorException)?.responseError?.errorMessage?.message)
        }
    }
}
