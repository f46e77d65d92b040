/*
 * Sends Adjust events. The static trackEvent overloads look up the AdjustManager registered in
 * ServiceLocator and forward to the matching private track method. That method builds an
 * AdjustEvent from the token, attaches any callback parameters and submits it through
 * Adjust.trackEvent.
 */
package com.melratra.app.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.di.ServiceLocator

open class AdjustManager {

    companion object {
        private const val TAG = "AdjustManager"

        @JvmStatic
        fun trackEvent(tokenKey: String, key: String?, value: String?) {
            val manager = ServiceLocator.get(AdjustManager::class.java)
            manager.track(tokenKey, key, value)
        }

        @JvmStatic
        fun trackEvent(tokenKey: String, params: Map<String, String>) {
            val manager = ServiceLocator.get(AdjustManager::class.java)
            manager.track(tokenKey, params)
        }
    }

    private fun track(eventName: String?, key: String? = null, value: String? = null) {
        val adjustEvent = AdjustEvent(eventName)
        // A parameter is attached only when both key and value are non-null; if either is missing,
        // the event is still sent with no callback parameters.
        if (key != null && value != null) {
            adjustEvent.addCallbackParameter(key, value)
        }
        Adjust.trackEvent(adjustEvent)
    }

    private fun track(eventName: String?, pairs: Map<String, String>) {
        val adjustEvent = AdjustEvent(eventName)
        // Each map entry becomes one callback parameter, so an empty map sends a bare event.
        for (item in pairs) {
            adjustEvent.addCallbackParameter(item.key, item.value)
        }
        Adjust.trackEvent(adjustEvent)
    }

}
