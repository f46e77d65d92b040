/*
 * Handles apply submission failures by always running JobApplyTask code 1 first, then one
 * follow-up. A ResponseErrorException with a non-empty API message shows that message through
 * JobApplyViewAction code 2. One with an API error but a null or empty message runs
 * ObservableActions code 9. Any other error, including a ResponseErrorException whose error is
 * null, runs JobApplyViewAction code 1.
 */
package app.job.presenter

import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.api.observable.ObservableActions

class SubmitErrorHandler(private val application: JobApplyPresenter) :

    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        application.runGuarded(JobApplyTask(application, 1))
        val apiError = (error as? ResponseErrorException)?.error
        if (apiError != null) {
            val message = apiError.errorMessage?.message
            // This is an emptiness check only, so a whitespace-only message still takes the code 2
            // path.
            if (message != null && message.isNotEmpty()) {
                application.runGuarded(
                    JobApplyViewAction(
                        application,
                        2,
                        message
                    )
                )
            } else {
                application.runGuarded(
                    ObservableActions(
                        9,
                        application
                    )
                )
            }
        } else {
            application.runGuarded(
                JobApplyViewAction(
                    application,
                    1
                )
            )
        }
    }
}
