/*
 * Ignores the throwable and dispatches ObservableActions code 11 on the saved searches presenter
 * through runGuarded.
 */
package app.job.presenter

import com.melratra.app.api.observable.ObservableActions

class SavedSearchesErrorHandler(private val presenter: SavedSearchesPresenter) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        presenter.runGuarded(ObservableActions(11, presenter))
    }

}
