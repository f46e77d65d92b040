/*
 * Returns the EventsRepository from the ServiceLocator on each call, so it can serve as a lazy
 * initializer.
 */
package app.competitiveness2

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

internal object AnalyticsRepositoryProvider : () -> EventsRepository {
    override fun invoke(): EventsRepository {
        return ServiceLocator.get(EventsRepository::class.java)
    }
}
