/*
 * Starts one subscription to the saved searches and hands each result to SavedSearchListHandler.
 * The catch covers only exceptions thrown while fetching or subscribing; they are reported, not
 * rethrown.
 */
package app.home.menu

class CheckSavedSearchCoroutine(private val viewModel: SavedSearchHomeViewModel) {
    fun run() {
        try {
            viewModel.savedSearchRepository.getSavedSearches()
                .subscribe(SavedSearchListHandler(viewModel))
        } catch (e: Exception) {
            viewModel.errorReporter.report(e)
        }
    }
}
