/*
 * Adapts a RegisterCallback into a UserProfileInfo consumer that passes each result unchanged to
 * onSuccess.
 */
package app.registration

import app.profile.model.UserProfileInfo

class UserResultForwarder(private val callback: RegisterCallback<UserProfileInfo>) : (UserProfileInfo) -> Unit {
    override fun invoke(result: UserProfileInfo) {
        callback.onSuccess(result)
    }
}
