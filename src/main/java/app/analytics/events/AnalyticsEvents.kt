/*
 * Keeps a process-wide record of deprecated analytics events, loaded from remote app settings and
 * used to strip those events from a caller's list in place. loadDeprecatedEvents parses the
 * settings' events JSON into two shared collections: a set of fully deprecated event names, and a
 * list of events that carry deprecated parameters. removeDeprecatedEvents then filters against the
 * name set. Filtering does nothing until isEnabled is set true, and it only sees names added by an
 * earlier load.
 */
package app.analytics.events

import org.json.JSONObject
import crash.CrashReporter
import session.AnalyticsSession
import settings.AppSettingsFetcher
import settings.JsonUtils
import event.AnalyticsEvent

object AnalyticsEvents {

    /**
     * Cleared at the start of each parse, so a parse that throws midway leaves it partly filled.
     */
    val eventList = ArrayList<DeprecatedEvent>()
    val deprecatedEventNames: HashSet<String> = HashSet()
    var isEnabled: Boolean = false

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AnalyticsEvent>) {
        if (CrashReporter.isDisabled(AnalyticsEvents::class.java)) {
            return
        }
        try {
            if (!isEnabled) return
            val iterator: MutableIterator<AnalyticsEvent> = events.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as AnalyticsEvent
                // Removal goes through the iterator so the list can shrink during the walk without
                // a ConcurrentModificationException.
                if (deprecatedEventNames.contains(next.name)) {
                    iterator.remove()
                }
            }
        } catch (throwable: Throwable) {
            CrashReporter.handleError(AnalyticsEvents::class.java, throwable)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashReporter.isDisabled(this)) {
            return
        }
        try {
            val appSettingsResponse =
                AppSettingsFetcher.fetchSettings(AnalyticsSession.getSessionId(), false)
                    ?: return
            val eventsJson = appSettingsResponse.eventsJson
            // A missing or empty events string leaves both collections as they were.
            if (eventsJson == null || eventsJson.length <= 0) {
                return
            }
            val json = JSONObject(eventsJson)
            eventList.clear()
            val keys: MutableIterator<*> = json.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                val key = next as String?
                val eventJson = json.getJSONObject(next as String?)

                if (eventJson != null) {
                    // An entry flagged is_deprecated_event goes only into the name set. Any other
                    // entry becomes a DeprecatedEvent, whose param list stays empty when
                    // deprecated_param is absent.
                    if (eventJson.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(key!!)
                    } else {
                        val params = eventJson.optJSONArray("deprecated_param")
                        val deprecatedEvent = DeprecatedEvent(key!!, ArrayList())
                        if (params != null) {
                            deprecatedEvent.deprecatedParams = JsonUtils.toStringList(params)
                        }
                        eventList.add(deprecatedEvent)
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (throwable: Throwable) {
            // JSON parsing errors are swallowed by the catch above, so only other throwables reach
            // the crash reporter.
            CrashReporter.handleError(this, throwable)
        }
    }

    class DeprecatedEvent(val name: String, var deprecatedParams: List<String>)
}
