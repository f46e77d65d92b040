package start

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import java.io.File

/**
 * What Google Play services would already hold on a device: the app's push (FCM) token, cached
 * where Firebase Messaging reads it, so that getToken() answers without Google's servers.
 */
object DeviceState {
    fun seedPushToken(app: Application, token: String) {
        val sender = app.getString(app.resources.getIdentifier("gcm_defaultSenderId", "string", app.packageName))
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()
        File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        // Firebase keeps its token store in a static field: it is made here, for this test's app, before the token is
        // written. A store made for an earlier test's app, or one made while the token is written (it clears what it
        // finds), would leave getToken() waiting on Google's servers.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        val cached = JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|$sender|*", cached.toString()).commit()
    }
}
