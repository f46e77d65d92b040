/*
 * Adapts a RegisterCallback into a Throwable handler that passes each error unchanged to onError.
 */
package app.registration

import app.profile.model.UserProfileInfo

class UserErrorForwarder(private val callback: RegisterCallback<UserProfileInfo>) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        callback.onError(err)
    }
}
