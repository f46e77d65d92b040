/*
 * Defines the analytics entry points used by EventsDataRepository: Event tracking, GA tracking,
 * screen views, Adjust events, GA4 bundles and campaigns.
 */
package com.melratra.app.analytics

import android.os.Bundle
import app.base.MvpView

interface EventsRepository {

    fun trackEvents(event: Event?)
    fun trackEvents(eventName: String?)
    fun trackEvents(eventFB: String?, action: String?, label: String?, view: MvpView<*,*>?)
    fun trackEvents(eventFB: String?, actionGA: String?, labelGA: String?, eventValue: Int?, view: String?)
    /**
     * The default view of null lets callers send a GA event with only action and label.
     */
    fun trackEvents(action: String?, label: String?, view: String? = null)
    fun trackEvents(event: Event?, action: String?, label: String?, view: String?)
    fun trackViewGA(screenName: String?)
    /**
     * label and value default to null, so the event name alone is enough.
     */
    fun sendAdjustEvent(eventName: String, label: String? = null, value: String? = null)
    fun sendAdjustEvent(eventName: String, params: Map<String, String>)
    fun trackNewGA4Events(bundle: Bundle?)
    fun trackCampaign(campaign: String?)
}
