package app.profile.model

import android.provider.Settings
import app.di.ServiceLocator
import com.melratra.app.MelratraApplication

/**
 * The device id the services are told: ANDROID_ID right-padded with spaces to 16 characters.
 */
object DeviceId {
    @JvmStatic
    fun get(): String {
        val application = ServiceLocator.get(MelratraApplication::class.java)
        val androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return androidId.padEnd(16)
    }
}
