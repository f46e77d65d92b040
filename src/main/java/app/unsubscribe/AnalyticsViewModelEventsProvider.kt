/*
 * Lazy initializer for AnalyticsViewModel; each call returns the EventsRepository registered in
 * the service locator.
 */
package app.unsubscribe

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

internal object AnalyticsViewModelEventsProvider : () -> EventsRepository {
            override fun invoke(): EventsRepository {
                return ServiceLocator.get(EventsRepository::class.java)
            }
        }
