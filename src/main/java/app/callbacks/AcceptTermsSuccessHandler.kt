package app.callbacks

import app.network.ScreenActions as ActionDispatcher

class AcceptTermsSuccessHandler(
    private val presenter: LoginConsentPresenter
) : ((List<*>) -> Unit) {
    /**
     * The response list is never read. Any success dispatches ActionDispatcher variant 4.
     */
    override fun invoke(dto: List<*>) {
        presenter.runGuarded(ActionDispatcher(4, presenter))
    }
}
