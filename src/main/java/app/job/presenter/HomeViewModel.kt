/*
 * View model that resolves EventsRepository from ServiceLocator on first access and exposes the
 * same instance under a second name, analytics.
 */
package app.job.presenter

import app.di.ServiceLocator
import app.viewmodel.BaseViewModel
import com.melratra.app.analytics.EventsRepository

class HomeViewModel : BaseViewModel() {
    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    /** SynchronizationDialog's name for eventsRepository. */
    val analytics: EventsRepository
        get() = eventsRepository
}
