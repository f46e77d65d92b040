// Stand-in for Google Analytics for Android (gms analytics, not served by the registries this project reaches): hits go to the device log.
package com.google.android.gms.analytics

import android.content.Context
import android.util.Log

class GoogleAnalytics private constructor() {
    /** A tracker configured from an XML resource (the app's global_tracker). */
    fun newTracker(configResId: Int): Tracker = Tracker()

    companion object {
        private val instance = GoogleAnalytics()

        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics = instance
    }
}

/** Holds the fields set on it and sends hits built from them. */
class Tracker {
    private val fields = HashMap<String, String?>()

    fun set(key: String, value: String?) {
        fields[key] = value
    }

    fun send(hit: Map<String, String?>) {
        Log.i("GoogleAnalytics", (fields + hit).toString())
    }
}

/** Builders of the hit parameter maps. */
object HitBuilders {
    open class HitBuilder<T : HitBuilder<T>> {
        private val params = HashMap<String, String?>()

        @Suppress("UNCHECKED_CAST")
        fun set(key: String, value: String?): T {
            params[key] = value
            return this as T
        }

        /** Custom dimension n is sent as the parameter &cdn. */
        fun setCustomDimension(index: Int, dimension: String?): T = set("&cd$index", dimension)

        fun build(): Map<String, String?> = HashMap(params)
    }

    class ScreenViewBuilder : HitBuilder<ScreenViewBuilder>() {
        init {
            set("&t", "screenview")
        }
    }

    class EventBuilder : HitBuilder<EventBuilder>() {
        init {
            set("&t", "event")
        }
    }
}
