/*
 * Resolves the EventsRepository from the ServiceLocator, behind HomePresenter2's
 * getEventsRepository() lazy.
 */
package app.home.menu

import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator

object EventsRepositoryProvider : Function0<EventsRepository> {

    override fun invoke(): EventsRepository {
        return ServiceLocator.get(EventsRepository::class.java)
    }
}
