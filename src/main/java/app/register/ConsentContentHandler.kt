/*
 * Receives loaded consent content and hands it, with the presenter, to a CallbackDispatcher run
 * through runGuarded.
 */
package app.register

import app.callback.CallbackDispatcher
import com.melratra.app.feature.user.domain.ConsentContent

class ConsentContentHandler(
    private val presenter: ConsentPresenter
) : (ConsentContent) -> Unit {
    override fun invoke(p1: ConsentContent) {
        presenter.runGuarded(CallbackDispatcher(13, p1, presenter))
    }
}
