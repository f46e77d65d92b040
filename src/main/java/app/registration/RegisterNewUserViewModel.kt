/*
 * Holds the two listeners that the onboarding success and error handlers call, plus three lazily
 * resolved services. Each Lazy looks up its ServiceLocator entry on first access to value and
 * reuses it afterwards.
 */
package app.registration

import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.OnBoardingRegisterNewUser
import app.profile.model.UserSession
import app.registration.api.RegistrationApiClient
import app.di.ServiceLocator

class RegisterNewUserViewModel(
    val onCompletionListener: (OnBoardingRegisterNewUser) -> Unit,
    val onRequestCompletionListener: (Throwable) -> Unit
) {
    val serviceLookup: Lazy<RegistrationApiClient> = lazy {
        ServiceLocator.get(RegistrationApiClient::class.java)
    }

    /**
     * The success handler reads this several times; after the first lookup each read returns the
     * same UserSession.
     */
    val userSession: Lazy<UserSession> = lazy {
        ServiceLocator.get(UserSession::class.java)
    }

    val eventsRepository: Lazy<EventsRepository> = lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
}
