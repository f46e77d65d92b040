/*
 * Collects saved ANR log files, keeps the valid ones, sorts them with AnrReportOrder and sends at
 * most five in one JSON array through k_2.B. The callback passes each sent report's filename to
 * k_2.k only when the response has no error and a true success flag.
 */
package app.anr

import app.logs.AnrLogFilter
import app.logs.ErrorReport
import collections.CollectionsUtils
import crash.CrashReporter
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.k_2
import org.json.JSONArray
import org.json.JSONException
import sdk.ScreenLifecycleCallback
import sdk.UserRepository
import utils.JsonUtils

object CrashReportUploader {
    val uploadInProgress = AtomicBoolean(false)

    @JvmStatic
    fun uploadPendingAnrReports() {
        if (CrashReporter.isCrashing(CrashReportUploader::class.java)) return
        try {
            if (JsonUtils.isRestricted()) return

            val anrDir = k_2.q()
            // A missing directory or a failed listing yields an empty array, so k_2.B is still
            // called with an empty batch.
            val files = anrDir?.listFiles(AnrLogFilter.INSTANCE) ?: emptyArray<File>()

            val logs = ArrayList<ErrorReport>(files.size)
            for (f in files) logs.add(ErrorReport(f))

            // Keep only valid reports
            val readyToUpload = ArrayList<ErrorReport>()
            for (log in logs) if (log.isValid()) readyToUpload.add(log)

            val ordered = CollectionsUtils.sortedWith(readyToUpload, AnrReportOrder.INSTANCE)

            // Limit batch to max 5 files per upload
            val maxCount = Math.min(ordered.size, 5)
            // For example, 8 valid reports give a batch of the first 5 in sorted order, and the
            // other 3 wait for a later call.
            val batch = JSONArray()
            for (i in (0 until maxCount)) batch.put(ordered[i]);

            // Uploads logs
            k_2.B("anr_reports", batch, object : UserRepository.Callback {
                override fun onCompleted(context: ScreenLifecycleCallback) {
                    try {
                        // If the success key is missing, getBoolean throws JSONException, which is
                        // swallowed, so the files are kept.
                        if (context.error == null && context.jsonObject?.getBoolean("success") == true) {
                            for (log in ordered.take(maxCount)) {
                                k_2.k(log.filename)
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }
            })
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(CrashReportUploader::class.java, t)
        }
    }
}
