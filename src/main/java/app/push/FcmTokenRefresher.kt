package app.push

import androidx.fragment.app.o_2
import com.google.firebase.messaging.FirebaseMessaging
import app.di.ServiceLocator
import app.api.EmptyResponse
import reporting.ErrorReporter

/**
 * Ignores the EmptyResponse value and only asks Firebase to delete the current token.
 */
object FcmTokenRefresher : (EmptyResponse) -> Unit {

    override fun invoke(void: EmptyResponse) {
        try {
            // Deletion is asynchronous. The catch covers only failures raised while starting it.
            FirebaseMessaging.getInstance().deleteToken().b(o_2())
        } catch (e: Exception) {
            ServiceLocator.getService(ErrorReporter::class.java).report(e)
        }
    }
}
