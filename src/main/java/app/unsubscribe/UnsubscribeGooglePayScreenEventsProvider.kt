/*
 * Lazy initializer for UnsubscribeGooglePayScreen; returns the EventsRepository held by the
 * service locator.
 */
package app.unsubscribe

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

internal object UnsubscribeGooglePayScreenEventsProvider : () -> EventsRepository {
        override fun invoke(): EventsRepository {
            return ServiceLocator.get(EventsRepository::class.java)
        }
    }
