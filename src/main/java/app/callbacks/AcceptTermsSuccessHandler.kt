package app.callbacks

import app.network.ScreenActions

class AcceptTermsSuccessHandler(
    private val presenter: LoginConsentPresenter
) : ((List<*>) -> Unit) {
    /**
     * The response list is never read. Any success dispatches ScreenActions variant 4.
     */
    override fun invoke(dto: List<*>) {
        presenter.runGuarded(ScreenActions(4, presenter))
    }
}
