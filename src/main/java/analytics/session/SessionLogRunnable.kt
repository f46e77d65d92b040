/*
 * Records activity at a timestamp against the shared session. With no session, it starts one and
 * logs an app event. Otherwise it compares the timestamp with the session's last one. A gap longer
 * than the timeout closes and logs the old session and starts a new one; a shorter gap over one
 * second increments the session's count. Finally it stamps and flushes the session.
 */
package analytics.session

import analytics.AnalyticsSession
import android.content.Context
import crash.CrashReporter
import settings.AppSettingsFetcher

internal class SessionLogRunnable(
    private val applicationId: String,
    private val timestamp: Long,
    private val appContext: Context
) : Runnable {

    override fun run() {
        if (CrashReporter.shouldSkip(this))
            return

        try{
            // Read before the session may be replaced, so the gap is measured against the previous
            // session's last timestamp.
            val lastLog = SessionTracker.session?.lastTimestamp
            if (SessionTracker.session == null) {
                SessionTracker.session = AppSession(timestamp, null)
                SessionLogger.logAppEvent(applicationId, SessionTracker.appIdentifier, appContext)
            } else {
                if (lastLog != null) {
                    val delta = timestamp - lastLog
                    val period =
                        AppSettingsFetcher.getAppSettings(AnalyticsSession.appId())?.sessionTimeoutSeconds
                            ?: 60
                    // With a 60 s timeout, a delta of 90_000 ms exceeds 60_000 and starts a new
                    // session, 5_000 ms increments count, and 500 ms only updates lastTimestamp.
                    if (delta > period * 1000) {
                        SessionLogger.logSession(
                            applicationId,
                            SessionTracker.session,
                            SessionTracker.appIdentifier
                        )
                        SessionLogger.logAppEvent(
                            applicationId,
                            SessionTracker.appIdentifier,
                            appContext
                        )
                        SessionTracker.session = AppSession(timestamp, null)
                    } else if (delta > 1000) {
                        SessionTracker.session?.apply {
                            val count = this.count
                            this.count = count + 1
                        }
                    }
                }
            }
            SessionTracker.session?.lastTimestamp = timestamp

            SessionTracker.session?.flush()
        }
        catch (throwable: Throwable) {
            CrashReporter.report(this, throwable)
        }

    }

}
