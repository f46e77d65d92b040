/*
 * Looks up the EventsRepository in the ServiceLocator on each call; the presenter's lazy runs it
 * once.
 */
package app.profile.callbacks

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

object EventsRepositoryProvider : () -> EventsRepository {
    override fun invoke(): EventsRepository {
        return ServiceLocator.get(EventsRepository::class.java)
    }
}
