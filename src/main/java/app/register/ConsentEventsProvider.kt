/*
 * Resolves EventsRepository through ServiceLocator; ConsentPresenter's lazy eventsRepository calls
 * it once, on first use.
 */
package app.register

import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator

object ConsentEventsProvider : () -> EventsRepository {
    override fun invoke(): EventsRepository = ServiceLocator.get(EventsRepository::class.java)
}
