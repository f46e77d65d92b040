/*
 * Detects when this app's own process is reported as not responding and saves the main thread's
 * stack as an ErrorReport. AnrReportTask gets the ActivityManager from the analytics session's
 * context and runs the check. lastStackTrace persists between runs, so an unchanged trace is saved
 * only once.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import app.logs.ErrorReport
import crash.CrashReporter
import java.util.concurrent.Executors
import kotlin.jvm.internal.k_2
import org.json.JSONArray
import sdk.AnalyticsSession

object AnrDetector {
    val appUid = Process.myUid()
    var lastStackTrace = ""
    val executor = Executors.newSingleThreadScheduledExecutor()
    val reporterTask = AnrReportTask.instance

    @JvmStatic
    fun reportAnrIfMainBlocked(manager: ActivityManager) {
        if (CrashReporter.isCrashing(AnrDetector::class.java)) return
        try {
            val processes = manager.processesInErrorState
            if (processes == null) return
            for (proc in processes) {
                // The error list also covers other processes, so only a not-responding entry with
                // this app's UID is handled.
                if (proc.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && proc.uid == appUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    val json = JSONArray()
                    for (element in stackTrace) {
                        json.put(element.toString())
                    }
                    val traceStr = json.toString()
                    // Repeated polls during one hang give the same string, so the second of two
                    // identical traces is skipped. The stored trace changes only after k_2.t
                    // passes.
                    if (traceStr != lastStackTrace) {
                        if (k_2.t(mainThread)) {
                            lastStackTrace = traceStr
                            ErrorReport(proc.shortMsg, traceStr).save()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(AnrDetector::class.java, t)
        }
    }

    class AnrReportTask : Runnable {
        override fun run() {
            if (CrashReporter.isCrashing(this)) return
            try {
                // Returns quietly if the service is missing or is not an ActivityManager.
                val manager = AnalyticsSession.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
                reportAnrIfMainBlocked(manager)
            } catch (e: Exception) {
            } catch (t: Throwable) {
                CrashReporter.handleThrowable(this, t)
            }
        }

        companion object {
            val instance: AnrReportTask = AnrReportTask()
        }
    }

}
