/*
 * Handles the API response to removing a saved search filter.
 */
package app.job.presenter

import app.competitiveness2.SavedSearchesFragment
import retrofit2.Response
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.repository.JobSearchRepository

class RemoveFilterHandler(
    private val presenter: SavedSearchesPresenter,
    private val filter: JobSearchFilter,
) : Function1<Response<*>, Unit> {
    override fun invoke(apiResponse: Response<*>) {
        // Only a successful response changes state: the filter is dropped from JobSearchRepository
        // and then from the fragment's list, while a failed response leaves both as they were.
        if (apiResponse.isSuccessful) {
            JobSearchRepository.removeSearch(filter)
            // The view cast has no null check, so the fragment must be attached when a successful
            // response arrives.
            val fragment = presenter.view as SavedSearchesFragment
            // A null list is skipped, and remove drops only the first entry equal to filter; for
            // example, [a, f, f] becomes [a, f].
            val filters: MutableList<JobSearchFilter>? = fragment.searchFilters as MutableList<JobSearchFilter>?
            filters?.remove(filter)
        }
    }
}
