package app.job.presenter

import app.apply.ApplyRepository
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.BasePresenter
import app.callback.CallbackDispatcher
import app.competitiveness2.AppliedJobsFragment
import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.domain.Applies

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

    /** Page of applies last asked for; page 1 is loaded when the screen opens. */
    private var page = 1L
    private var requestedAtCount = -1

    /** Opens the applied job's questions sheet (CallbackDispatcher kind 4). */
    fun openSubmission(item: Applies) = runGuarded(CallbackDispatcher(4, this, item))

    /** Loads the next page once the last row is visible, at most once per list size. */
    fun onScroll(layoutManager: LinearLayoutManager) {
        val count = layoutManager.itemCount
        if (count == 0 || count == requestedAtCount) return
        if (layoutManager.findLastVisibleItemPosition() < count - 1) return
        val fragment = view() ?: return
        requestedAtCount = count
        page++
        trackEventDeferred(page, fragment.cvSubmission?.value, fragment.source)
    }
}
