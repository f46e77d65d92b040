package app.job.presenter

import com.melratra.app.feature.job.domain.WorkModel
import com.melratra.app.feature.location.domain.Location
import io.reactivex.functions.Action
import tags.ColorTagItem
import tags.WorkModelTagItem

/**
 * Shows a chosen list on the filter screen as tags: kind 0 the work models (in the job type
 * field, each removable), any other kind the locations.
 */
class WorkModelTagsRunnable(
    private val presenter: JobSearchPresenter2,
    private val items: List<*>,
    private val kind: Int,
) : Action {
    override fun run() {
        val fragment = presenter.view ?: return
        when (kind) {
            0 -> fragment.binding.seventhInput.setTags(
                items.filterIsInstance<WorkModel>().map { ColorTagItem(WorkModelTagItem(it, WorkRemovalListener(presenter))) }
            )
            else -> fragment.onLocationsSelected(items.filterIsInstance<Location>())
        }
    }
}
