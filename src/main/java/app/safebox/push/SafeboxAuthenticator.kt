/*
 * Runs the safebox authorization sequence for the splash presenter. It gets the Firebase push
 * token, requests an authorization token with it and the device id, and exchanges that token for
 * auth keys, which are stored in the shared holder. Every failure goes through handleError, which
 * reports it and restarts the whole sequence up to twice before reporting failure to the callback.
 * Services, state, application and reporter are resolved lazily from the service locator, while
 * the device id is read once, at construction.
 */
package app.safebox.push

import android.provider.Settings
import app.callbacks.ConsumerDispatcher
import app.image.request.MelratraAppHolder
import app.rx.RxConsumer
import app.splash.SplashPresenter
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.safebox.domain.SafeBoxException
import com.google.firebase.messaging.FirebaseMessaging
import javax.net.ssl.SSLPeerUnverifiedException

class SafeboxAuthenticator constructor(callback: SplashPresenter) {

    val callback: SafeboxCallback = callback
    val serviceLazy = lazy(SafeboxServiceProvider)
    val stateLazy = lazy(SafeboxStateProvider)
    /**
     * Used by SslPinningHandler when it rebuilds the API client.
     */
    val appLazy = lazy(ApplicationProvider)
    val reporterLazy = lazy(CrashReporterProvider)
    /**
     * Renames the JVM getter so it does not clash with the private getDeviceId method, which has
     * the same JVM signature.
     */
    @get:JvmName("deviceIdValue")
    val deviceId: String = getDeviceId()
    /**
     * Counts restarts for the life of this instance; nothing in this class resets it.
     */
    var retryCount = 0

    fun authorize() {
        try {
            val task = FirebaseMessaging.getInstance().token
            // The try covers only getting the task and registering the listener; the listener body
            // runs later, outside it.
            task.addOnSuccessListener(ConsumerDispatcher(29) { pushToken: String? ->
                if (pushToken != null) {
                    // A successful response goes to AuthorizationRequestHandler, which continues
                    // with the authorize call; errors go to handleError.
                    serviceLazy.value.requestToken(pushToken, deviceId)
                            .subscribe(
                                    RxConsumer(3, AuthorizationRequestHandler(this, pushToken)),
                                    CallbackAdapter(0, ErrorForwarder(this))
                            )
                } else {
                    handleError(NullPointerException("FCM TOKEN is null"))
                }
            })
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private fun getDeviceId(): String {
        // The ANDROID_ID secure setting is read through the application's content resolver, with
        // an empty string when it is absent.
        val androidId = Settings.Secure.getString(
                (lazy(MelratraAppHolder)
                        .value as MelratraApplication).contentResolver,
                Settings.Secure.ANDROID_ID
        ) ?: ""

        return if (androidId.length < 16)
            androidId.take(16)
        else
            androidId
    }

    /**
     * Example: the first two errors that are not pinning failures raise retryCount to 1 and then 2
     * and restart authorize; the third sends a SafeBoxException to the callback.
     */
    fun handleError(error: Throwable) {
        // Every error is reported first, including errors that will be retried.
        reporterLazy.value.report(error)

        // A pinning failure is passed to the callback as it is and is never retried, while other
        // final failures are replaced by a generic SafeBoxException.
        val pinningFailed = error is SSLPeerUnverifiedException

        // Retries up to two times unless certificate pinning failed.
        if (!pinningFailed && retryCount < 2) {
            ++retryCount
            authorize()
        } else {
            if (!pinningFailed) {
                callback.onFailure(SafeBoxException())
            } else {
                callback.onFailure(error)
            }
        }
    }
}
