/*
 * Passes the error response of a ResponseErrorException to a guarded MultiTaskRunnable; any other
 * throwable is dropped with no feedback.
 */
package app.returninguser.terms

import app.job.presenter.MultiTaskRunnable
import com.melratra.app.api.error.ResponseErrorException

class ResponseErrorHandler(private val presenter: ReturningUserPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (error is ResponseErrorException) {
            presenter.runGuarded(MultiTaskRunnable(7, presenter, error.errorResponse))
        }
    }
}
