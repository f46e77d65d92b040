/*
 * Turns repository calls into AnalyticsManager calls for events, GA events, screen views, GA4
 * bundles and campaigns, and AdjustManager calls for Adjust events. Most methods drop a null
 * argument without reporting it. A GA event is sent only when both action and label are non-null.
 * Calls that combine an event with GA send the event part first and the GA part second, and each
 * part is skipped on its own.
 */
package com.melratra.app.analytics

import android.os.Bundle
import app.base.MvpView

class EventsDataRepository : EventsRepository {

    override fun trackEvents(event: Event?) {
        if (event != null) {
            AnalyticsManager.apply {
                track(event)
            }
        }
    }

    override fun trackEvents(eventName: String?) {
        if (eventName != null) {
            AnalyticsManager.apply {
                track(Event.create(eventName))
            }
        }
    }

    /**
     * Forwards the MvpView view, so the MvpView overload of sendEvent and of trackGA is chosen.
     */
    override fun trackEvents(eventFB: String?, action: String?, label: String?, view: MvpView<*, *>?) {
        sendEvent(eventFB, action, label, view)
    }

    /**
     * The GA event that carries eventValue is tracked before the Event named eventFB is tracked; a
     * null eventFB skips only that second part.
     */
    override fun trackEvents(eventFB: String?, actionGA: String?, labelGA: String?, eventValue: Int?, view: String?) {
        if (labelGA != null && actionGA != null) {
            AnalyticsManager.apply {
                trackGA(GAEvent.create(actionGA, labelGA), eventValue, view)
            }
        }

        sendEvent(eventFB)
    }

    /**
     * Sends only to GA; nothing is sent when action or label is null.
     */
    override fun trackEvents(action: String?, label: String?, view: String?) {
        if (label != null && action != null) {
            AnalyticsManager.apply {
                trackGA(GAEvent.create(action, label), view)
            }
        }
    }

    override fun trackEvents(event: Event?, action: String?, label: String?, view: String?) {
        sendEvent(event, action, label, view)
    }

    override fun trackViewGA(screenName: String?) {
        if (screenName != null) {
            AnalyticsManager.apply {
                screenViewGA(screenName)
            }
        }
    }

    /**
     * Both Adjust overloads pass their arguments to AdjustManager without checking them here.
     */
    override fun sendAdjustEvent(eventName: String, label: String?, value: String?) {
        AdjustManager.trackEvent(eventName, label, value)
    }

    override fun sendAdjustEvent(eventName: String, params: Map<String, String>) {
        AdjustManager.trackEvent(eventName, params)
    }

    /**
     * The bundle is passed on as-is, even when it is null.
     */
    override fun trackNewGA4Events(bundle: Bundle?) {
        AnalyticsManager.trackNewGA4Events(bundle)
    }

    override fun trackCampaign(campaign: String?) {
        if (campaign != null) {
            AnalyticsManager.apply {
                trackCampaignGA(campaign)
            }
        }
    }

    /**
     * Two sendEvent overloads differ only in the type of view, MvpView or String, which decides
     * the trackGA overload that is called. For example, action "a" with label null tracks only the
     * Event.
     */
    private fun sendEvent(eventFB: String?, action: String? = null, label: String? = null, view: MvpView<*,*>? = null) {
        eventFB?.let {
            AnalyticsManager.apply {
                track(Event.create(it))
            }
        }

        if (label != null && action != null) {
            AnalyticsManager.trackGA(GAEvent.create(action, label), view)
        }
    }

    private fun sendEvent(event: Event?, action: String? = null, label: String? = null, view: String? = null) {
        event?.let {
            AnalyticsManager.apply {
                track(it)
            }
        }

        if (label != null && action != null) {
            AnalyticsManager.trackGA(GAEvent.create(action, label), view)
        }
    }
}
