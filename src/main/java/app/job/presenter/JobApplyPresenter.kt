/*
 * Holds the state and services used by JobApplyActivity. The job being applied to is identified by
 * jobAdDetail and jobId. Repositories and the apply use case come from the ServiceLocator and are
 * resolved lazily on first access, while the user session is resolved when the presenter is built.
 * trackEvent logs every event under one fixed category.
 */
package app.job.presenter

import app.apply.ApplyUseCase
import app.callback.BasePresenter
import app.di.ServiceLocator
import app.errors.ErrorReporter
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.user.repository.UserRepository

class JobApplyPresenter : BasePresenter<JobApplyActivity>() {

    val userRepository: UserRepository by lazy {
        ServiceLocator.get(UserRepository::class.java)
    }

    val errorReporter: ErrorReporter by lazy {
        ServiceLocator.get(ErrorReporter::class.java)
    }

    private val eventRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    val applyUseCase: ApplyUseCase by lazy {
        ServiceLocator.get(ApplyUseCase::class.java)
    }

    /**
     * Resolved eagerly, so UserSession must be registered before this presenter is constructed.
     */
    private val userHelper = ServiceLocator.get(UserSession::class.java)

    var jobAdDetail: JobAdDetail? = null
    /**
     * Stays 0 until a caller assigns the job id.
     */
    var jobId: Long = 0L

    companion object {
        private const val AVAILABLE_CV_FORM_EVENT = "enviar-curriculo_super-apply"
    }

    fun trackEvent(event: String) {
        // The event name becomes the action under the fixed category, and no extra properties are
        // sent.
        eventRepository.trackEvents(AVAILABLE_CV_FORM_EVENT, event, null)
    }
}
