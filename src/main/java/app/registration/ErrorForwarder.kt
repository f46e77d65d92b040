/*
 * Adapts a RegisterCallback into a Throwable handler that passes each error unchanged to onError.
 */
package app.registration

import app.profile.model.UserProfileInfo

class ErrorForwarder(private val callback: RegisterCallback<UserProfileInfo>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback.onError(it)
    }
}
