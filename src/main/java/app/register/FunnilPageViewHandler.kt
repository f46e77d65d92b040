/*
 * Stores the received funnel on the attached fragment, then tracks a GA page view for
 * fluxoP1Inicio, even with no view attached.
 */
package app.register

import com.melratra.app.feature.config.domain.events.Funnil

class FunnilPageViewHandler(
    private val presenter: ConsentPresenter
) : (Funnil) -> Unit {
    override fun invoke(funnil: Funnil) {
        presenter.view?.let { fragment ->
            fragment.funnil = funnil
        }
        presenter.eventsRepository.trackViewGA(funnil.fluxoP1Inicio.pageName)
    }
}
