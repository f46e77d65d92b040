/*
 * Error callback for a bookmark request on JobSearchPresenter. It first hands
 * JobActionRunnable2(1) to runGuarded, then picks one follow-up by the type of error.
 */
package app.job.presenter

import app.callback.CallbackDispatcher
import com.melratra.app.api.error.ResponseErrorException
import app.image.request.TextUtils2

class BookmarkErrorHandler(
    private val presenter: JobSearchPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.runGuarded(JobActionRunnable2(1, presenter))

        if (throwable is ResponseErrorException) {
            val errorMessage = throwable.responseError
                ?.errorMessage?.message

            // A ResponseErrorException with a blank message falls back to
            // JobSearchOrderRunnable(2); otherwise the message text is passed on through
            // CallbackDispatcher(9).
            if (TextUtils2.isBlank(errorMessage)) {
                presenter.runGuarded(JobSearchOrderRunnable(2, presenter))
            } else {
                presenter.runGuarded(
                    CallbackDispatcher(9, presenter, errorMessage)
                )
            }

        } else {
            // Every other throwable type gets SharedActions(11).
            presenter.runGuarded(
                androidx.core.app.SharedActions(11, presenter)
            )
        }
    }
}
