/*
 * Hands a received funnel config, with the presenter, to a DispatchingCallback run through
 * runGuarded.
 */
package app.register

import app.callbacks.DispatchingCallback
import com.melratra.app.feature.config.domain.events.Funnil

class FunnilEventsHandler(
    private val presenter: CreateAccessPresenter
) : (Funnil) -> Unit {
    override fun invoke(funnil: Funnil) {
        presenter.runGuarded(DispatchingCallback(12, presenter, funnil))
    }
}
