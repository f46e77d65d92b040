/*
 * Process-wide holder of monitoring state: configuration, profiles, session id, a 64-entry cache
 * and pending lists. Setting view drives the main flow. The first non-null value is stored in
 * viewName, and later changes build a VIEW_CHANGE beacon from system services, the session id and
 * the profiles, then hand it on. startCapture builds an HTTPMarker from captureConfig and returns
 * null until captureConfig is set. Configuration must therefore be assigned before either path
 * does any work.
 */
package app.monitoring

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Agent {
    var reporter: lh.f? = null

    @SuppressLint("StaticFieldLeak")
    var config: lh.b_2? = null
    val appProfile: com.instana.android.core.event.models.AppProfile = com.instana.android.core.event.models.AppProfile(0)
    val deviceProfile: com.instana.android.core.event.models.DeviceProfile = com.instana.android.core.event.models.DeviceProfile(0)
    val userProfile: nh.j = nh.j(0)
    var viewName: String? = null

    @SuppressLint("StaticFieldLeak")
    var systemServices: gb.y_2? = null
    var captureConfig: qh.c_2? = null
    var monitor: mh.a_2? = null

    var sessionId: String? = null
    var captureState: lh.a_2? = null
    val cache = com.instana.android.core.util.MaxCapacityMap(64)
    /**
     * Holds one pattern, matching any URL that contains the host literal followed by a slash or
     * backslash.
     */
    val ignoredUrlPatterns: List<Regex> = com.skydoves.balloon.a_2.C(Regex("^.*instana\\.io[\\\\/].*$"))
    val pendingEvents = ArrayList<Any>()
    val pendingSpans = ArrayList<Any>()
    val pendingBeacons = ArrayList<Any>()

    /**
     * Launched when the object is first initialized and never awaited; it only switches once to
     * the main dispatcher.
     */
    init {
        GlobalScope.launch {
            StrictModeGuard.avoidStrictModeFalsePositives()
        }
    }

    /**
     * The callback runs after every assignment and receives both the previous and the new value.
     */
    var view: String? by Delegates.observable<String?>(null) { _, oldValue, newValue ->
        when {
            // The first non-null view only seeds viewName and sends nothing. For example,
            // null→"Home" sets viewName, then "Home"→"Jobs" sends a beacon.
            viewName == null && newValue != null -> viewName = newValue
            // Reassigning the same name, or assigning null, sends nothing.
            oldValue != newValue && newValue != null -> {
                // If system services or the session id is missing, the change is dropped; only a
                // missing session id is logged.
                val systemServices = systemServices ?: return@observable
                val sessionId = sessionId ?: run {
                    logError { "Tried send CustomEvent with null sessionId" }
                    return@observable
                }
                val context = systemServices.g as Context

                val connectivityManager = systemServices.e as ConnectivityManager

                val telephonyManager = systemServices.f as TelephonyManager
                val deviceId = com.instana.android.core.util.ConstantsAndUtil.d(context, connectivityManager, telephonyManager)
                val networkState = com.instana.android.core.util.ConstantsAndUtil.f(context, connectivityManager)
                val connectionState = com.instana.android.core.util.ConstantsAndUtil.e(context, connectivityManager, telephonyManager)
                val appKey = systemServices.d as String

                val viewChangeSpan = com.instana.android.core.event.models.Beacon(
                    com.instana.android.core.event.models.BeaconType.VIEW_CHANGE,
                    0L,
                    appKey,
                    sessionId,
                    0L,
                    appProfile,
                    deviceProfile,
                    com.instana.android.core.event.models.ConnectionProfile(deviceId, networkState, connectionState),
                    userProfile
                )
                viewChangeSpan.c(newValue)

                cache.a().forEach { (key, value) ->
                    viewChangeSpan.b(key, value)
                }

                logDebug { "View changed with: `name` $newValue" }

                (systemServices.h as lh.f).d(viewChangeSpan)
            }
        }
    }

    /**
     * viewName defaults to the view current at call time, and parameters default to an empty map.
     */
    fun startCapture(
        url: String,
        viewName: String? = view,
        parameters: Map<String, String> = emptyMap()
    ): com.instana.android.instrumentation.HTTPMarker? {
        // Before captureConfig is set, the url is logged as an error and the next line returns
        // null.
        if (captureConfig == null)
            logError { "Tried to start capture before Instana agent initialized with: `url` $url" }
        val agent = captureConfig ?: return null
        return com.instana.android.instrumentation.HTTPMarker(
            url,
            viewName,
            parameters,
            agent.d,
            agent.e,
            agent.f
        )
    }

    /**
     * The message lambda is always invoked, because no log-level check happens here.
     */
    private inline fun logError(provideMessage: () -> String) = oe.b_2.l(provideMessage())
    private inline fun logDebug(provideMessage: () -> String) = oe.b_2.s(provideMessage())
}
