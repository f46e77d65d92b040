/*
 * Each tag selection removes that location from the search presenter's list and reruns the filter
 * action with code 1 through runGuarded. The presenter must be a JobSearchPresenter2, or the cast
 * throws.
 */
package app.competitiveness2

import app.job.presenter.JobSearchFilterAction
import app.job.presenter.JobSearchPresenter2
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.location.domain.Location
import tags.TagSelectionListener

class LocationRemovedListener(
    private val target: JobFilterFragment
) : TagSelectionListener<Location> {

    override fun onTagSelected(data: Location) {
        (target.presenter as JobSearchPresenter2).apply {
            locations.remove(data)
            runGuarded(JobSearchFilterAction(this, 1))
        }
    }
}
