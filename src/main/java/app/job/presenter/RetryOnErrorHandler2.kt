/*
 * Error callback that resets the saved-searches view, ignoring the throwable.
 */
package app.job.presenter

class RetryOnErrorHandler2(private val presenter: SavedSearchesPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.resetView()
    }
}
