/*
 * On any error, hands the presenter to ObservableActions and runs it through runGuarded.
 */
package app.register

import com.melratra.app.api.observable.ObservableActions

class RegisterObservableErrorHandler(private val presenter: ConsentPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.runGuarded(ObservableActions(21, presenter))
    }
}
