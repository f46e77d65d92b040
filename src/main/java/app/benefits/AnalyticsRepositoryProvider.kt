/*
 * Returns the EventsRepository looked up from ServiceLocator on every call, typed as Any.
 */
package app.benefits

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

object AnalyticsRepositoryProvider : () -> Any {
    override fun invoke(): Any {
        return ServiceLocator.get(EventsRepository::class.java)
    }
}
