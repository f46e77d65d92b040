/*
 * Resolves EventsRepository through ServiceLocator; RegisterPresenter's lazy eventsRepository
 * calls it once, on first access.
 */
package app.register

import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator

object EventsRepositoryProvider : () -> EventsRepository {
    override fun invoke():EventsRepository = ServiceLocator.get(EventsRepository::class.java)
}
