/*
 * Runs once the terms are accepted. It records ct_Accept_Lgpd_Terms, starts registering the
 * session user with RegisterSuccessErrorHandler for failures, hides loading through
 * RegisterSuccessRunnable type 0, and stores the current time under LAST_POLICIES_CONSENT_DATE.
 */
package app.register

import app.di.ServiceLocator
import app.storage.KeyValueStore
import java.util.Date

class AcceptTermsSuccessHandler(
    private val presenter: RegisterSuccessPresenter
) : Function1<List<String>, Unit> {
    override fun invoke(consentIds: List<String>) {
        presenter.eventsRepository.trackEvents(
            "ct_Accept_Lgpd_Terms",
            null,
            null,
            presenter.view
        )
        presenter.userManager.register(
            presenter.userHelper.user.id,
            RegisterSuccessErrorHandler(presenter)
        )
        presenter.runGuarded(
            RegisterSuccessRunnable(presenter, 0)
        )
        val settings = ServiceLocator.get(KeyValueStore::class.java)
        settings.saveDate(Date(), "LAST_POLICIES_CONSENT_DATE")
    }
}
