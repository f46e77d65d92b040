package app.job.presenter

import android.content.Intent
import com.melratra.app.feature.location.view.LocationSelectionActivity
import io.reactivex.functions.Action

/**
 * kind 0 opens the location picker (request 4405) from the filter screen, starting at the last
 * chosen state and listing all of its locations; any other kind shows the chosen locations as tags.
 */
class LocationSelectionAction(private val presenter: JobSearchPresenter2, private val kind: Int) : Action {
    override fun run() {
        val fragment = presenter.view ?: return
        when (kind) {
            0 -> {
                val intent = Intent(fragment.requireActivity(), LocationSelectionActivity::class.java)
                intent.putExtra("KEY_LOCATION_SELECTION_LAST_STATE", fragment.lastState)
                intent.putExtra("KEY_LOCATION_SELECTION_SHOULD_SEARCH_ALL_STATE_LOCATIONS", true)
                fragment.startActivityForResult(intent, 4405)
            }
            else -> fragment.onLocationsSelected(presenter.locations)
        }
    }
}
