/*
 * Lazy initializer for UnsubscribeAccountViewModel; returns the EventsRepository registered in the
 * service locator.
 */
package app.unsubscribe

import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator

internal object EventsRepositoryProvider : () -> EventsRepository {
        override fun invoke(): EventsRepository {
            return ServiceLocator.get(EventsRepository::class.java)
        }
    }
