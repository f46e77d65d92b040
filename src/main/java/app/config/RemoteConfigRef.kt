/*
 * Mutable holder for a FirebaseRemoteConfig instance, null until something assigns it.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigRef {
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null
}
