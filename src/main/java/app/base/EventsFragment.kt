/*
 * Adds an events repository, created with each fragment instance, to BaseFragment.
 */
package app.base

import app.callback.BasePresenter
import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator

abstract class EventsFragment<P> : BaseFragment<P>() {

    val eventsRepository = LazyEventsRepository()
}
