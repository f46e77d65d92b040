/*
 * Settings block passed to remoteConfigSettings; it sets the minimum fetch interval to the
 * holder's config value, in seconds.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigSettingsBuilder(@JvmField val config: RemoteConfigLazyHolder) :
    (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(config.config)
    }
}
