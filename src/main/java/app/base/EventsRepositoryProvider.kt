/*
 * Fetches EventsRepository from ServiceLocator on each call, so it can serve as a lazy
 * initializer.
 */
package app.base

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

object EventsRepositoryProvider : () -> EventsRepository {

    override fun invoke(): EventsRepository = ServiceLocator.get(EventsRepository::class.java)

}
