/*
 * Handles a job card click: it logs the tracking event, turns the SearchJob into a search filter,
 * and asks HomeActivity to show JobSearchFragment with that filter marked as saved.
 */
package app.benefits

import android.os.Bundle
import app.base.TransitionType
import app.competitiveness2.JobSearchFragment
import app.text.links.toJobSearchFilter
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.SearchJob

class JobCardClickFunction(
    val fragment: SavedSearchHomeFragment
) : (SearchJob) -> Unit {
    override fun invoke(searchJob: SearchJob) {
        fragment.viewModel.trackEvent("card-home-busca-vaga", "onclick:card-vaga", "ct_Click_Card_Vaga")

        val jobSearchFilter = searchJob.toJobSearchFilter()

        val bundle = Bundle().apply {
            putSerializable("JobFilterFragment.DATA_SEARCH_FILTER", jobSearchFilter)
            putBoolean("JobFilterFragment.DATA_SEARCH_FILTER_SAVED", true)
        }
        // A detached fragment makes requireActivity throw, and a host that is not HomeActivity
        // makes the cast fail. Either one ends up in the catch below.
        try {
            (fragment.requireActivity() as HomeActivity).navigateTo(JobSearchFragment::class.java, bundle, TransitionType.NONE, true)
        } catch (e: Exception) {
            // Navigation failures are ignored.
        }
    }
}
