package app.job.presenter

import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.SearchJob

/** Salary ranges arrived: the saved searches are shown. */
class SearchJobSalaryUpdater(
    private val presenter: SavedSearchesPresenter,
    private val searchJobs: List<SearchJob>,
) : (List<SalaryRange>?) -> Unit {
    override fun invoke(salaryRanges: List<SalaryRange>?) {
        presenter.showSavedSearches(searchJobs)
    }
}

/** Salary ranges failed: the empty saved-searches state is shown. */
class SearchErrorHandler2(private val presenter: SavedSearchesPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view?.showNoSavedSearches()
    }
}
