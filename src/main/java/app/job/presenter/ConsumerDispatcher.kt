/*
 * A Consumer whose behaviour is chosen by type, and target must be the matching presenter or
 * finder or the cast fails. Type 0 ignores the item and runs AppliesViewAction. Type 1 treats the
 * item as an error on SavedJobsPresenter. Any other type stores a location list in the
 * LocationFinder cache under value and notifies listeners.
 */
package app.job.presenter

import com.melratra.app.feature.location.domain.Location
import locationsearch.LocationFinder
import java.util.ArrayList

class ConsumerDispatcher(
    val type: Int,
    val value: Long,
    val target: Any
) : io.reactivex.functions.Consumer<Any> {

    override fun accept(item: Any) {
        when (type) {
            0 -> {
                val presenter = target as AppliesPresenter
                presenter.runGuarded(AppliesViewAction(presenter, value, 0))
            }
            1 -> {
                val presenter = target as SavedJobsPresenter
                val error = item as Throwable
                presenter.errorReporter.value.report(error)
                // The list is emptied and flagged as loaded before refreshSavedJobs, so the
                // refresh sees this load as finished.
                presenter.jobAds = ArrayList()
                presenter.jobAdsLoaded = true
                presenter.refreshSavedJobs(value)
            }
            else -> {
                val finder = target as LocationFinder
                @Suppress("UNCHECKED_CAST")
                val list = item as List<Location>
                finder.cache.apply {
                    // Putting under the same value replaces any list stored earlier for that key.
                    results.put(value, list)
                    notifyResultsChanged()
                }
            }
        }
    }
}
