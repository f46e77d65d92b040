package app.home.menu

import app.apply.PostApplyController
import app.base.NavigationSource
import app.di.ServiceLocator

/** After an apply made from a suggested job: the post-apply modal, for the suggestion screen. */
class JobAppliedTask(private val presenter: JobSuggestionPresenter) : Runnable {
    override fun run() {
        val activity = presenter.view?.hostActivity ?: return
        ServiceLocator.get(PostApplyController::class.java).showPostApplyModal(activity, NavigationSource.SUGGESTION)
    }
}
