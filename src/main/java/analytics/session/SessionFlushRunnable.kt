/*
 * Creates a session through AppSession.create() only when SessionTracker holds none, leaving an
 * existing session untouched; any failure goes to CrashReporter.
 */
package analytics.session

import crash.CrashReporter

internal object SessionFlushRunnable : Runnable {
    override fun run() {
        if (CrashReporter.shouldSkip(this))
            return

        try{
            if (SessionTracker.session == null) {
                SessionTracker.session = AppSession.create()
            }
        }
        catch (throwable: Throwable) {
            CrashReporter.report(this, throwable)
        }
    }

}
