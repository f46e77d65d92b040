/*
 * Handles a loaded term. It first runs ScreenActions, then dispatches by content type: HTML goes
 * to TaskDispatcher, URL to MultiTaskRunnable.
 */
package app.register

import app.callbacks.TaskDispatcher
import app.job.presenter.MultiTaskRunnable
import app.network.ScreenActions
import com.melratra.app.feature.user.domain.TermContentType
import com.melratra.app.feature.user.domain.TermResponse

class TermResponseHandler(
    private val presenter: ConsentPresenter
) : (TermResponse) -> Unit {
    override fun invoke(p1: TermResponse) {
        // This runs before the branch, so it happens for every content type.
        presenter.runGuarded(ScreenActions(21, presenter))
        // Any other content type gets only the ScreenActions step.
        when (p1.contentType) {
            TermContentType.HTML -> {
                presenter.runGuarded(TaskDispatcher(13, presenter, p1))
            }
            TermContentType.URL -> {
                presenter.runGuarded( MultiTaskRunnable(6, p1, presenter))
            }
            else -> {
            }
        }
    }

}
