// Stand-in for the Adjust SDK (not served by the registries this project reaches): tracked events go to the device log.
package com.adjust.sdk

import android.util.Log

class AdjustEvent(val eventToken: String?) {
    val callbackParameters = LinkedHashMap<String, String>()

    fun addCallbackParameter(key: String, value: String) {
        callbackParameters[key] = value
    }
}

object Adjust {
    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        Log.i("Adjust", "event ${event.eventToken} ${event.callbackParameters}")
    }
}
