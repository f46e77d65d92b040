/*
 * Wraps the EventsRepository from the service locator so it is fetched only when first needed. The
 * class is both a Lazy and an EventsRepository: every tracking method forwards to value, so the
 * first call of any kind runs the lookup, and later calls reuse the same instance.
 */
package app.base

import android.os.Bundle
import app.di.ServiceLocator
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.EventsRepository

/**
 * The app's EventsRepository, looked up on first use: callers may read it as a Lazy (value) or
 * call the repository's methods on it directly.
 */
class LazyEventsRepository : Lazy<EventsRepository>, EventsRepository {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one lookup.
     */
    private val repository = lazy { ServiceLocator.get(EventsRepository::class.java) }

    override val value: EventsRepository get() = repository.value
    /**
     * Stays false until value or any forwarded call has run the lookup.
     */
    override fun isInitialized(): Boolean = repository.isInitialized()

    override fun trackEvents(event: Event?) = value.trackEvents(event)
    override fun trackEvents(eventName: String?) = value.trackEvents(eventName)
    override fun trackEvents(eventFB: String?, action: String?, label: String?, view: MvpView<*, *>?) = value.trackEvents(eventFB, action, label, view)
    override fun trackEvents(eventFB: String?, actionGA: String?, labelGA: String?, eventValue: Int?, view: String?) = value.trackEvents(eventFB, actionGA, labelGA, eventValue, view)
    override fun trackEvents(action: String?, label: String?, view: String?) = value.trackEvents(action, label, view)
    override fun trackEvents(event: Event?, action: String?, label: String?, view: String?) = value.trackEvents(event, action, label, view)
    override fun trackViewGA(screenName: String?) = value.trackViewGA(screenName)
    /**
     * The parameter named value hides the property, so this.value is needed to reach the
     * repository.
     */
    override fun sendAdjustEvent(eventName: String, label: String?, value: String?) = this.value.sendAdjustEvent(eventName, label, value)
    override fun sendAdjustEvent(eventName: String, params: Map<String, String>) = value.sendAdjustEvent(eventName, params)
    override fun trackNewGA4Events(bundle: Bundle?) = value.trackNewGA4Events(bundle)
    override fun trackCampaign(campaign: String?) = value.trackCampaign(campaign)
}
