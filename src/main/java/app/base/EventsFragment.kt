package app.base

import app.callback.BasePresenter
import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator

abstract class EventsFragment<V : MvpView<*, *>, P : BasePresenter<V>> : BaseFragment<V, P>() {

    /**
     * Resolved on first read of value, then reused for this fragment's lifetime.
     */
    val eventsRepository: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }
}
