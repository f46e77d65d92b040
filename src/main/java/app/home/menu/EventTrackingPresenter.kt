/*
 * Presenter for NotVisualizationCvFragment that only exposes the events repository, which is
 * resolved from the service locator on first access.
 */
package app.home.menu

import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator
import app.callback.BasePresenter
import app.benefits.NotVisualizationCvFragment

class EventTrackingPresenter : BasePresenter<NotVisualizationCvFragment>() {

    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

}
