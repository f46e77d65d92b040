/*
 * Reports the funnel's fluxoP1Step2 page name as a GA screen view through TermsPresenter's events
 * repository.
 */
package app.register

import com.melratra.app.feature.config.domain.events.Funnil

class FunnilSuccessHandler(
    private val presenter: TermsPresenter
) : Function1<Funnil, Unit> {
    override fun invoke(it: Funnil) {
        presenter.eventsRepository.trackViewGA(it.fluxoP1Step2.pageName)
    }
}
