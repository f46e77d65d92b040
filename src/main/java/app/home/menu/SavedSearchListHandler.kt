/*
 * Consumes each saved-search list: it posts the list to savedSearches, which works from any
 * thread, then signals OnSuccess through domainAction without suspending.
 */
package app.home.menu

import com.melratra.app.feature.job.domain.SearchJob

class SavedSearchListHandler(private val viewModel: SavedSearchHomeViewModel) : Function1<List<SearchJob>, Unit> {
    override fun invoke(searchJobs: List<SearchJob>) {
        viewModel.savedSearches.postValue(searchJobs)
        viewModel.domainAction.tryEmit(app.benefits.SavedSearchHomeAction.OnSuccess)
    }
}
