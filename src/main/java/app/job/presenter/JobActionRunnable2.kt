package app.job.presenter

import io.reactivex.functions.Action

import app.review2.InAppReviewManager

class JobActionRunnable2(
    private val action: Int,
    private val presenter: JobSearchPresenter
) : Action {

    override fun run() {
        // Action codes other than SHOW_RESULTS and SHOW_SAVED_SEARCHES fall through to the in-app
        // review request.
        when (action) {
            SHOW_RESULTS -> presenter.view?.dismissLoading()
            SHOW_SAVED_SEARCHES -> presenter.view?.refreshHost()
            else -> presenter.view?.let {
                // Runs only while a view is attached, since the review needs its host activity.
                val reviewManager = ServiceLocator.get(
                    InAppReviewManager::class.java
                )
                reviewManager.requestReview(it.hostActivity)
            }
        }
    }

    companion object {
        const val SHOW_RESULTS: Int = 0
        const val SHOW_SAVED_SEARCHES: Int = 1
    }
}
