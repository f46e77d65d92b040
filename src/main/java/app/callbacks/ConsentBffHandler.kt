/*
 * Collects the consents in the response that are not yet accepted. If none are pending, it runs
 * ConsentActionTask variant 0. Otherwise it runs CallbackDispatcher variant 1 with the full
 * response. Both go through the presenter's runGuarded.
 */
package app.callbacks

import app.callback.CallbackDispatcher
import com.melratra.app.feature.returninguser.view.domain.TermContent
import com.melratra.app.feature.user.domain.TermResponseBff

class ConsentBffHandler(
    private val presenter: LoginConsentPresenter
) : ((TermResponseBff) -> Unit) {
    override fun invoke(dto: TermResponseBff) {
        val consents = dto.consents
        // The map is only tested for emptiness, and the untouched response is what gets passed on.
        val pendingConsents = LinkedHashMap<String, TermContent>()
        for (consent in consents.entries) {
            if (!consent.value.hasAccepted) {
                pendingConsents[consent.key] = consent.value
            }
        }

        if (pendingConsents.isEmpty()) {
            presenter.runGuarded(ConsentActionTask(presenter, 0))
        } else {
            presenter.runGuarded(CallbackDispatcher(1, presenter, dto))
        }
    }
}
