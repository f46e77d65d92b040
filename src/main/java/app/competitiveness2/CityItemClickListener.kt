/*
 * Handles a tap on a city in the job filter cities list. The tapped Location gets the state
 * currently selected in the spinner, is put in a result intent under
 * JOB_FILTER_LOCATIONS_ACTIVITY_RESULT, and the screen finishes with RESULT_OK.
 */
package app.competitiveness2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.melratra.app.feature.job.view.JobFilterCitiesActivity
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State

class CityItemClickListener(
    private val activity: JobFilterCitiesActivity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast requires the list adapter to hold Location items.
        val location = parent.getItemAtPosition(position) as Location
        location.state = activity.binding.stateSpinner
            .getSelectedItem() as State
        val intent = Intent().apply {
            putExtra(
                "JOB_FILTER_LOCATIONS_ACTIVITY_RESULT",
                location
            )
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}

/** The cities screen's binding is its AbstractJobFilterCitiesBinding. */
private val androidx.databinding.ViewDataBinding.stateSpinner
    get() = (this as app.databinding.AbstractJobFilterCitiesBinding).stateSpinner
