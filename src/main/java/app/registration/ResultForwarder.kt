/*
 * Adapts a RegisterCallback into a UserProfileInfo consumer that passes each result unchanged to
 * onSuccess.
 */
package app.registration

import app.profile.model.UserProfileInfo

class ResultForwarder(private val callback: RegisterCallback<UserProfileInfo>) : (UserProfileInfo) -> Unit {
    override fun invoke(resultValue: UserProfileInfo) {
        callback.onSuccess(resultValue)
    }
}
