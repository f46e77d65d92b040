/*
 * Reacts to an apply's outcome. On success it runs JobSearchActionRunnable step 2 through
 * runGuarded, but only when the InAppReviewManager says a review should be requested. On failure
 * it runs TaskDispatcher step 5 with the screen, also through runGuarded.
 */
package app.job.presenter

import app.apply.ApplyListener
import app.base.NavigationSource
import app.callback.TaskDispatcher
import app.di.ServiceLocator
import app.review2.InAppReviewManager

class ApplyCallbacks(
    private val presenter: JobSearchPresenter,
    private val screen: NavigationSource,
) : ApplyListener {
    override fun onApplySuccess() {
        ServiceLocator.get(InAppReviewManager::class.java)
        if (ServiceLocator.get(InAppReviewManager::class.java).shouldRequestReview()) {
            presenter.runGuarded(JobSearchActionRunnable(2, presenter))
        }
    }

    override fun onApplyFailed() {
        presenter.runGuarded(TaskDispatcher(5, presenter, screen))
    }
}
