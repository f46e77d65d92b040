/*
 * Turns any error into guarded view action 19; the throwable itself is ignored.
 */
package app.consent

import com.melratra.app.api.observable.ViewAction

class ConsentErrorHandler(private val presenter: ConsentPresenter) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        presenter.runGuarded(ViewAction(19, presenter))
    }
}
