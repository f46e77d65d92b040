/*
 * Hands out the EventsRepository registered in ServiceLocator, as the lazy initializer behind
 * CurriculumConfirmationDialog's eventsRepository.
 */
package app.curriculum.upload

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

internal object ConfirmationEventsProvider : () -> EventsRepository {

    override fun invoke(): EventsRepository {
        return ServiceLocator.get(EventsRepository::class.java)
    }
}
