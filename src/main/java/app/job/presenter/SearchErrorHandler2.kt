package app.job.presenter

/** The salary ranges of the saved searches screen failed to load: the screen shows no saved searches. */
class SearchErrorHandler2(private val presenter: SavedSearchesPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.resetView()
    }
}
