/*
 * The reload only happens when value is 0 or below the presenter's totalCount. It clears both
 * loaded flags first, then starts two independent requests that complete in any order. Saved jobs
 * go to SavedJobsResultHandler or SavedJobsErrorHandler. Applied job ids go to ActionCallback code
 * 2, or to ConsumerDispatcher type 1 on error.
 */
package app.job.presenter

import app.home.menu.ActionCallback
import app.apply.ApplyEndpoint
import app.di.ServiceLocator
import app.profile.model.UserSession

/**
 * run() reloads the saved jobs page and the applied job ids.
 */
class EventPurger : io.reactivex.functions.Action {

    val value: Long
    val target: Any

    constructor(value: Long, presenter: SavedJobsPresenter) {
        this.value = value
        this.target = presenter
    }

    override fun run() {
        val presenter = target as SavedJobsPresenter
        // Example: value 0 always reloads and requests page 1, while value 3 with totalCount 3
        // does nothing.
        if (value == 0L || value < presenter.totalCount) {
            presenter.view()?.dismissLoading()
            presenter.jobAdsLoaded = false
            presenter.appliedIdsLoaded = false
            val userRepository = presenter.userRepository
            val id = presenter.userHelper.user.id
            presenter.observeResult(
                userRepository.getSavedJobs(1L + value, id),
                { SavedJobsResultHandler(value, presenter)(it as retrofit2.Response<com.melratra.app.feature.job.domain.JobAdBookmarks?>) },
                { SavedJobsErrorHandler(presenter)(it as Throwable) }
            )
            val applyRepository = presenter.applyRepository
            // The applied-jobs request takes the user id from UserSession, while the saved-jobs
            // request above takes it from presenter.userHelper.
            val userId = ServiceLocator.get(UserSession::class.java).user.id
            presenter.observeResult(
                (applyRepository.endpoint as ApplyEndpoint).getAppliedJobs(userId)
                    .setRepository(applyRepository)
                    .schedule(),
                ActionCallback(presenter, value, 2),
                ConsumerDispatcher(
                    1,
                    value,
                    presenter
                )
            )
        }
    }
}
