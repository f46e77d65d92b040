/*
 * On a successful submit, runs JobApplyViewAction code 5 whatever the response or hasObserver.
 */
package app.job.presenter

import java.util.Objects

class SubmitSuccessHandler(private val handler: JobApplyPresenter) :

        (retrofit2.Response<*>, Boolean) -> Unit {

    override fun invoke(response: retrofit2.Response<*>, hasObserver: Boolean) {
        Objects.toString(response)
        handler.runGuarded(JobApplyViewAction(handler, 5))
    }
}
