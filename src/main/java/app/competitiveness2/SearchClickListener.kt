/*
 * Handles clicks on the job filter screen, with kind choosing the action. Kind 0 opens location
 * selection. Any other kind runs a search: it tracks a ct_Search analytics event, checks the
 * optional choice selector and builds a JobSearchFilter from the form and the presenter's
 * selections. It then saves that filter and dispatches ExpandedJobActions code 7. All state is
 * read from the fragment's binding and its JobSearchPresenter2.
 */
package app.competitiveness2

import android.view.View
import app.image.request.TextUtils2
import app.job.presenter.JobFilterActionRunnable
import app.job.presenter.JobFilterActionRunnable2
import app.job.presenter.JobSearchPresenter2
import app.job.presenter.LocationSelectionAction
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.api.observable.ExpandedJobActions
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.location.domain.Location

internal class SearchClickListener(private val fragment: JobFilterFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val presenter = fragment.presenter as JobSearchPresenter2

                // With 29 chosen locations, the selection action is dispatched. At 30 or more,
                // JobFilterActionRunnable2 with code 0 is dispatched instead.
                if (presenter.locations.size < 30) {
                    presenter.dispatch(LocationSelectionAction(presenter, 0))
                } else {
                    presenter.dispatch(JobFilterActionRunnable2(presenter, 0))
                }
            }
            else -> {
                val binding = fragment.binding
                val value = binding.fourthInput.getText()
                // Joins each location's completeString with ", ", so two locations give "A, B" and
                // none gives an empty string.
                val strBuilder = StringBuilder()
                val it = (fragment.presenter as JobSearchPresenter2).locations.iterator()
                while (it.hasNext()) {
                    val location = it.next() as Location
                    if (strBuilder.length > 0) {
                        strBuilder.append(", ")
                    }
                    strBuilder.append(location.completeString)
                }
                // The event is tracked before validation, so it is sent even when the search below
                // stops early.
                val event = Event.create("ct_Search").addLongProperty("job_search_origin", 0L)
                    .addStringProperty("search_term", value)
                    .addStringProperty("locations", strBuilder.toString())
                    .addBooleanProperty("salary_to_be_defined", binding.secondSwitch.isChecked)
                val selectedSalaryRange = fragment.selectedSalaryRange
                if (selectedSalaryRange != null) {
                    event.addStringProperty("salary_range", selectedSalaryRange.description.orEmpty())
                }
                AnalyticsManager.track(event)
                val queryTerm = binding.fourthInput.getText()
                // An enabled choice selector must hold a valid selection before searching
                if (binding.thirdSwitch.isChecked && !binding.choiceSelector.validate()) {
                    return
                }
                // Options count only while the third switch is on. Otherwise the filter gets an
                // empty list.
                val selections = if (binding.thirdSwitch.isChecked) binding.choiceSelector.selectedOptions else ArrayList()
                val salaryToBeDefined = binding.secondSwitch.isChecked
                val remote = binding.firstSwitch.isChecked
                val listener = fragment.presenter as JobSearchPresenter2
                val salaryRange = fragment.selectedSalaryRange
                // A blank term with no locations saves no filter. It dispatches
                // JobFilterActionRunnable code 0 and stops.
                if (TextUtils2.isBlank(queryTerm) && listener.locations.isEmpty()) {
                    listener.dispatch(JobFilterActionRunnable(listener, 0))
                    return
                }
                // mapNotNull drops interests whose first component is null. Levels are also
                // deduplicated, so ids 3, 3 and null become just 3.
                val professionalSubAreaIds = listener.professionalAreas.mapNotNull { interest -> interest.component1()?.toLong() }
                val hierarchicalLevelIds = listener.hierarchicalLevels.mapNotNull { interest -> interest.component1()?.toLong() }.distinct()
                val companyActivityIds = listener.segmentItems.map { item -> item.companyActivity.companyActivityId }

                val filter = JobSearchFilter(
                    queryTerm, listener.locations, salaryRange, salaryToBeDefined, selections, professionalSubAreaIds,
                    hierarchicalLevelIds, companyActivityIds, listener.professionalAreas, listener.hierarchicalLevels,
                    listener.segmentItems, remote = remote, workModels = listener.workModels
                )
                // When a curriculum exists, it gets the same area and level lists the filter was
                // built from.
                if (listener.curriculum != null) {
                    listener.curriculum?.professionalAreas = listener.professionalAreas
                    listener.curriculum?.hierarchicalLevels = listener.hierarchicalLevels
                }
                // The filter is saved before the search action is dispatched with it.
                listener.saveFilter(filter)
                listener.dispatch(ExpandedJobActions(7, listener, filter))
            }
        }
    }
}
