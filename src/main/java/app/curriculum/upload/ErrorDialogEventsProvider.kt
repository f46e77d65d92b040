/*
 * Hands out the EventsRepository registered in ServiceLocator, as the lazy initializer behind
 * CurriculumUploadErrorDialog's eventsRepository.
 */
package app.curriculum.upload

import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

internal object ErrorDialogEventsProvider : () -> EventsRepository {

    override fun invoke(): EventsRepository {
        return ServiceLocator.get(EventsRepository::class.java)
    }
}
