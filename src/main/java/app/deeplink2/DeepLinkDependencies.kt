/*
 * Holds UserSession and EventsRepository instances from the ServiceLocator, each looked up on
 * first access and then reused.
 */
package app.deeplink2

import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository

internal object DeepLinkDependencies {

    val authService: Lazy<UserSession> = lazy {
        ServiceLocator.get(UserSession::class.java)
    }

    val eventsRepository: Lazy<EventsRepository> = lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
}
