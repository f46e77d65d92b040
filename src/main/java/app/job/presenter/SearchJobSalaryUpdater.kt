package app.job.presenter

import com.melratra.app.feature.job.domain.SearchJob

/**
 * The salary ranges arrived for the saved searches screen (no local filters to select from): the
 * saved searches are listed, on the UI thread. The ranges themselves are not kept here.
 */
class SearchJobSalaryUpdater(
    private val presenter: SavedSearchesPresenter,
    private val searchJobs: List<SearchJob>
) : (Any?) -> Unit {
    override fun invoke(salaryRanges: Any?) {
        presenter.runOnUiThread { presenter.showSavedSearches(searchJobs) }
    }
}
