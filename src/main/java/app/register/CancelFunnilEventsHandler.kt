/*
 * Tracks the cancel-registration screen view using the funnel's pageNameViewDesistencia name, but
 * only while the presenter has a view. A view of another type throws ClassCastException.
 */
package app.register

import app.base.BaseActivity2
import com.melratra.app.feature.config.domain.events.Funnil
import com.melratra.app.feature.register.view.CancelRegisterActivity

internal class CancelFunnilEventsHandler(
    private val presenter: CancelRegisterPresenter
) : Function1<Funnil, Unit> {
    override fun invoke(it: Funnil) {
        val view = presenter.view as CancelRegisterActivity?
        if (view != null) {
            BaseActivity2.trackScreenView(it.pageNameViewDesistencia.name)
        }
    }
}
