/*
 * Keeps the shared session in SessionTracker up to date when run with a timestamp, and arranges
 * for it to be closed after a period with no activity. It makes sure a session exists, stamps it
 * with the timestamp and, if no activity is counted as active, schedules a delayed task on
 * SessionTracker's executor. When the delay ends, that task checks the active count again. If it
 * is still zero, the task logs the session, removes the stored session and source-application
 * preference keys, and drops the session. In every case, the outer run then logs the seconds since
 * pauseTime and flushes the session.
 */
package analytics.session

import analytics.AnalyticsSession
import android.preference.PreferenceManager
import crash.CrashReporter
import settings.AppSettingsFetcher
import java.util.concurrent.TimeUnit

internal class ScheduledFlushRunnable(
    private val timestamp: Long,
    private val applicationId: String
) : Runnable {

    override fun run() {
        // Returns early when CrashReporter.shouldSkip reports true for this runnable; the nested
        // task repeats the same check for itself.
        if (CrashReporter.shouldSkip(this))
            return

        try {
            // Creating a session here gives the lastTimestamp assignment and the later flush a
            // target even on the first run.
            if (SessionTracker.session == null) {
                SessionTracker.session = AppSession(timestamp, null)
            }
            SessionTracker.session?.lastTimestamp = timestamp

            // A count of zero or below means no activity is counted as active, so a delayed flush
            // is scheduled; any positive count leaves the session alone.
            if (SessionTracker.activeCount.get() <= 0) {

                // Logs and clears the session if no activity is active once the timeout elapses
                val flushTask = object : Runnable {
                    override fun run() {

                        if (CrashReporter.shouldSkip(this))
                            return

                        try {
                            if (SessionTracker.session == null) {
                                val appSession = AppSession(timestamp, null)
                                SessionTracker.session = appSession
                            }

                            // Checked again after the delay because an activity may have become
                            // active in the meantime; if the count is positive, the session is
                            // kept and only the scheduled handle is cleared.
                            if (SessionTracker.activeCount.get() <= 0) {

                                SessionLogger.logSession(
                                    applicationId,
                                    SessionTracker.session,
                                    SessionTracker.appIdentifier
                                )
                                // Removes the four stored session-info keys so no earlier session
                                // values remain in preferences once this session is logged.
                                val editor =
                                    PreferenceManager.getDefaultSharedPreferences(AnalyticsSession.applicationContext())
                                        .edit()
                                editor.remove("com.facebook.appevents.SessionInfo.sessionStartTime")
                                editor.remove("com.facebook.appevents.SessionInfo.sessionEndTime")
                                editor.remove("com.facebook.appevents.SessionInfo.interruptionCount")
                                editor.remove("com.facebook.appevents.SessionInfo.sessionId")
                                editor.apply()

                                val newSettingsEditor =
                                    PreferenceManager.getDefaultSharedPreferences(AnalyticsSession.applicationContext())
                                        .edit()
                                newSettingsEditor.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")
                                newSettingsEditor.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink")
                                newSettingsEditor.apply()

                                // Dropping the session makes the next run of any session runnable
                                // start a new AppSession.
                                SessionTracker.session = null
                            }

                            // Cleared under the same lock used when the handle is assigned below,
                            // so the two writes do not interleave.
                            synchronized(SessionTracker.lock) {
                                SessionTracker.scheduled = null
                            }
                        }
                        catch (throwable: Throwable) {
                            CrashReporter.report(this, throwable)
                        }

                    }
                }

                synchronized(SessionTracker.lock) {
                    // The session timeout is in seconds and comes from the app settings; when the
                    // settings or the value are missing, it is 60.
                    val period =
                        AppSettingsFetcher.getAppSettings(AnalyticsSession.appId())?.sessionTimeoutSeconds
                            ?: 60
                    SessionTracker.scheduled =
                        SessionTracker.executor.schedule(
                            flushTask,
                            period.toLong(),
                            TimeUnit.SECONDS
                        )
                }

            }
            val suspendTime = SessionTracker.pauseTime
            // Integer seconds between pause and this event, for example pauseTime 10_000 ms and
            // timestamp 25_500 ms give 15_500 / 1000 = 15; it is 0 when pauseTime is not positive.
            val eventTime = if (suspendTime > 0) (timestamp - suspendTime) / 1000 else 0L
            SessionDurationLogger.logDuration(eventTime, applicationId)
            // The flush runs whether or not a flush task was just scheduled.
            SessionTracker.session?.flush()
        }
        catch (throwable: Throwable) {
            // Any throwable is passed to CrashReporter and not rethrown, so it does not reach the
            // executor.
            CrashReporter.report(this, throwable)
        }

    }

}
