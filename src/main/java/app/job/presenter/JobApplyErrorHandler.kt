/*
 * Handles a job-apply failure. It hides loading, then shows the API error message in a snackbar
 * when the error is a ResponseErrorException with a non-blank message; otherwise it shows the
 * generic error. view() is nullable, so each call is skipped once the view is gone.
 */
package app.job.presenter

import com.melratra.app.api.error.ResponseErrorException
import app.image.request.TextUtils2

class JobApplyErrorHandler(val presenter: JobApplyPresenter) :

    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.view()?.hideLoading()
        if (error is ResponseErrorException) {
            val apiError = error.error
            if (apiError != null && !TextUtils2.isBlank(apiError.errorMessage?.message)) {
                presenter.view()?.showSnackbarMessage(apiError.errorMessage?.message)
            } else {
                presenter.view()?.showGenericErrorMessage()
            }
        } else {
            presenter.view()?.showGenericErrorMessage()
        }
    }
}
