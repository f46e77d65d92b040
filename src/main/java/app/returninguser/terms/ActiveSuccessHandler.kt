/*
 * After the returning-user activation call succeeds, refreshes the session flags from the
 * response. When its access list is active, it records the consent event, stamps the consent date,
 * marks the stored user as able to log in, and hands the result to a dispatcher through the
 * presenter's guarded runner.
 */
package app.returninguser.terms

import app.callback.CallbackDispatcher
import app.storage.KeyValueStore
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.returninguser.view.domain.ActiveReturningUserBFF
import java.util.Date

class ActiveSuccessHandler(private val presenter: ReturningUserPresenter) : (ActiveReturningUserBFF?) -> Unit {

    override fun invoke(result: ActiveReturningUserBFF?) {
        val userSession = ServiceLocator.getService(UserSession::class.java) as UserSession
        // Runs before the null check, so a null result or a missing acl is passed on as null.
        userSession.updateFlags(result?.acl)

        if (result != null) {
            val acl = result.acl
            if (acl != null && acl.isActive()) {
                (presenter.eventsRepository.value as EventsRepository)
                    .trackEvents("ct_Accept_Lgpd_Terms", null, null, presenter.view)
                val keyValueStore = ServiceLocator.getService(KeyValueStore::class.java) as KeyValueStore
                keyValueStore.saveDate(Date(), "LAST_POLICIES_CONSENT_DATE")

                val session = ServiceLocator.getService(UserSession::class.java) as UserSession
                // If there is no current user, nothing is flagged and null is saved.
                val user = session.user?.also { it.setCanLogin(true) }
                session.saveUser(user)

                presenter.runGuarded(CallbackDispatcher(15, presenter, result))
            }
        }
    }
}
