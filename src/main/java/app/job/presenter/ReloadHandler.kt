/*
 * Ignores its Unit argument and dispatches SearchJobTask code 1 through runGuarded.
 */
package app.job.presenter

class ReloadHandler(val presenter: SavedSearchesPresenter) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        presenter.runGuarded(SearchJobTask(presenter,1))
    }
}
