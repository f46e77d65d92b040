package app.job.presenter

import app.callback.BasePresenter
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.view.SuccessPosApplyActivity

/**
 * Presenter of the screen shown after a successful apply. The screen closes itself once the
 * ranking snackbar or the ATS dialog is done, returning [keepOldJobs] as RESUME_SENT.
 */
class SuccessPosApplyPresenter : BasePresenter<SuccessPosApplyActivity>() {

    val userHelper: Lazy<UserSession> = lazy { ServiceLocator.get(UserSession::class.java) }

    val eventsRepository: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }

    /** True when the apply snackbar ran its course, so the caller keeps the jobs it listed. */
    var keepOldJobs = false

    /** Starts the presenter again once a dialog has closed. */
    fun reload() = onStart()
}
