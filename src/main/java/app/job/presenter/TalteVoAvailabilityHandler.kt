/*
 * Applies an availability check result to the JobDetailPresenter view. It refreshes the host, then
 * enables the view only when the response reports available. Nothing happens when no view is
 * attached.
 */
package app.job.presenter

import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse

internal class TalteVoAvailabilityHandler(private val presenter: JobDetailPresenter) :
    Function1<ZentaLixAvailableResponse, Unit> {

    override fun invoke(zentaLixAvailableResponse: ZentaLixAvailableResponse) {
        val view = presenter.view

        view?.refreshHost()

        view?.let {
            it.isEnabled = zentaLixAvailableResponse.available
        }
    }
}
