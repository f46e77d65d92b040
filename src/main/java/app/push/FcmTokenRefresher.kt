/*
 * Callback that ignores its EmptyResponse and deletes the current FCM token; any exception thrown
 * during that call goes to ErrorReporter instead of propagating.
 */
package app.push

import com.google.firebase.messaging.FirebaseMessaging
import app.di.ServiceLocator
import app.api.EmptyResponse
import reporting.ErrorReporter

object FcmTokenRefresher : (EmptyResponse) -> Unit {

    override fun invoke(void: EmptyResponse) {
        try {
            FirebaseMessaging.getInstance().deleteToken()
        } catch (e: Exception) {
            ServiceLocator.getService(ErrorReporter::class.java).report(e)
        }
    }
}
