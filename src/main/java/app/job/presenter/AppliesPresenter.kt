package app.job.presenter

import app.apply.ApplyRepository
import app.callback.BasePresenter
import app.competitiveness2.AppliedJobsFragment
import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

/**
 * Sends analytics events and screen views for the applied jobs screen.
 */
class AppliesPresenter : BasePresenter<AppliedJobsFragment>() {

    val applyRepository by lazy { ServiceLocator.getInstance(ApplyRepository::class.java) }

    private val events by lazy { ServiceLocator.getInstance(EventsRepository::class.java) }

    /**
     * The apply event is wrapped in a runnable and run through runGuarded instead of being sent
     * directly.
     */
    fun trackEventDeferred(appliedJobId: Long, appliedStatus: String?, analyticLabel: String?) =
        runGuarded(ApplyRunnable(this, appliedJobId, appliedStatus, analyticLabel))

    fun trackEvent(eventLabel: String) = events.trackEvents(eventLabel)

    fun trackEventWithAction(eventLabel: String, eventAction: String) =
        events.trackEvents(eventLabel, eventAction)

    fun trackScreenView(screenName: String) {
        events.trackViewGA(screenName)
    }
}
