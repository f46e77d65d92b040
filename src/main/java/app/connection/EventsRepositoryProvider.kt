/*
 * Function object that fetches the EventsRepository from ServiceLocator each time it is invoked.
 */
package app.connection

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

object EventsRepositoryProvider : () -> EventsRepository {
    override fun invoke(): EventsRepository =
        ServiceLocator.get(EventsRepository::class.java)
}
