/*
 * Boolean callback that holds a RemoteConfigRef and does nothing when invoked.
 */
package app.config

class FeatureFlagsObserver(@JvmField val holder: RemoteConfigRef) : (Boolean) -> Unit {
    override fun invoke(flush: Boolean) {
    }
}
