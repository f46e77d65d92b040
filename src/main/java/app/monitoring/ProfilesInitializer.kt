/*
 * Checks whether the device appears rooted and stores the result on Agent.deviceProfile, running
 * the blocking checks on the IO dispatcher. The checks stop at the first hit: build tags
 * containing test-keys, then a fixed list of su paths, then running which for su.
 */
package app.monitoring

import android.annotation.SuppressLint
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ProfilesInitializer {
    suspend fun initProfiles() {
        withContext(Dispatchers.IO) {
            Agent.deviceProfile.g = rootDetected()
        }
    }

    @SuppressLint("SdCardPath")
    private fun rootDetected(): Boolean {
        // Build.TAGS can be null, so it is checked before calling contains.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys"))
            return true

        val files = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )

        if (files.any { File(it).exists() })
            return true

        // Any output line from which su counts as rooted. Any exception, including a failed exec,
        // yields false, and finally destroys the process either way.
        var process: Process? = null
        return try {
            process = (com.instana.android.core.util.ConstantsAndUtil.a_5.value as Runtime).exec(arrayOf("/system/xbin/which", "su"))
            BufferedReader(
                InputStreamReader(process!!.getInputStream())
            ).readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }
}
