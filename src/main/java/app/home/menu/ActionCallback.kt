/*
 * Holds a presenter, a long and a mode, and acts on that presenter. Run as an Action, it passes
 * the long to the home activity's notification-time handling. Fed a value as a Consumer, it
 * forwards either an applies result or applied-job ids.
 */
package app.home.menu

import network.ApiResponse
import network.data
import app.callback.BasePresenter
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.AppliedInfo
import com.melratra.app.feature.job.domain.AppliesAd
import app.job.presenter.AppliesPresenter
import app.job.presenter.ApplyResultsTask
import app.job.presenter.SavedJobsPresenter

// One callback type shared by several call sites; mode picks the behaviour. (Its merged
// datatransport part, a transport context's next-request time, belongs to the library and is left
// to it.)
class ActionCallback private constructor(
    private val mode: Int,
    private val nextRequestMs: Long,
    private val target: Any
) : io.reactivex.functions.Action, io.reactivex.functions.Consumer<Any?> {

    /**
     * The public constructor takes the mode last and reorders into the private one. Target is cast
     * per mode, so a presenter of the wrong type fails with ClassCastException.
     */
    constructor(
        presenter: BasePresenter<*>,
        nextRequestTimeMs: Long,
        mode: Int
    ) : this(mode, nextRequestTimeMs, presenter)

    override fun accept(obj: Any?) {
        when (mode) {
            1 -> {
                (target as AppliesPresenter).runGuarded(
                    ApplyResultsTask(
                        nextRequestMs,
                        obj as AppliesAd,
                        target
                    )
                )
            }
            else -> {
                val presenter = target as SavedJobsPresenter
                val response = obj as ApiResponse<List<AppliedInfo>?>
                // A fresh list is made on each call, so ids from an earlier response are replaced
                // rather than appended. Null data leaves the list empty but still marks the ids
                // loaded and triggers the refresh.
                presenter.appliedJobIds = ArrayList()
                response.data?.forEach { item ->
                    presenter.appliedJobIds?.add(item.jobAdId)
                }
                presenter.appliedIdsLoaded = true
                presenter.refreshSavedJobs(nextRequestMs)
            }
        }
    }

    /**
     * Ignores mode; NotificationTimeHandler builds this with a HomePresenter2 and a positive time.
     */
    override fun run() {
        val presenter = target as HomePresenter2
        val activity: HomeActivity = presenter.view
        activity.handleNotificationTime(nextRequestMs)
    }
}
