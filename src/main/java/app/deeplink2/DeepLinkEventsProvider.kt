/*
 * Returns the EventsRepository from the ServiceLocator; the dispatcher uses it as its lazy
 * initializer.
 */
package app.deeplink2

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

internal object DeepLinkEventsProvider : () -> EventsRepository {
    override fun invoke(): EventsRepository {
        return ServiceLocator.get(EventsRepository::class.java)
    }
}
