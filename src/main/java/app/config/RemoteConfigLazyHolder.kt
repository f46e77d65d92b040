/*
 * Creates Firebase Remote Config on first read of remoteConfig, applying the minimum fetch
 * interval from config and an empty defaults map.
 */
package app.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigLazyHolder {
    /**
     * Minimum fetch interval in seconds: 43200 / 3600 = 12 hours.
     */
    @JvmField
    val config: Long = 43200L

    @JvmField
    val remoteConfig: Lazy<FirebaseRemoteConfig> = lazy {
        val firebaseRemoteConfig = Firebase.remoteConfig
        val settings = remoteConfigSettings(RemoteConfigSettingsBuilder(this))
        // Both calls start asynchronous tasks that are not awaited, so the instance may be
        // returned before the settings and defaults are in place.
        firebaseRemoteConfig.setConfigSettingsAsync(settings)
        firebaseRemoteConfig.setDefaultsAsync(HashMap<String, Any>())
        firebaseRemoteConfig
    }
}
