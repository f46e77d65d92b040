/*
 * Keeps the device's FCM token in step with the Marketing Cloud SDK and the subscription backend,
 * and records notification analytics. fetchFcmToken asks Firebase for the token, stores it in
 * KeyValueStore and passes it to registerPushToken. registerPushToken hands the token to the SDK;
 * for a signed-in user, it creates or updates the server subscription depending on whether the
 * user already holds a token. On success, either request writes the new token into the user record
 * and saves the session.
 */
package app.push

import io.reactivex.internal.operators.observable.ObservableMap
import android.annotation.SuppressLint
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.feature.subscription.domain.SubscriptionPayload
import com.melratra.app.feature.user.repository.UserActionListener
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.MarketingCloudSdk
import app.di.ServiceLocator
import reporting.ErrorReporter
import app.profile.model.UserSession
import app.storage.KeyValueStore
import app.subscription.api.SubscriptionClient

@SuppressLint("CheckResult")
object PushTokenRegistrar {

    private val settingsProvider: Lazy<KeyValueStore> = lazy {
        ServiceLocator.getService(KeyValueStore::class.java)
    }

    /**
     * An unset value counts as enabled; only a stored false turns notifications off.
     */
    fun isNotificationEnabled(): Boolean {
        val enabled = ServiceLocator.getService(KeyValueStore::class.java).get("SETTINGS_NOTIFICATION_ENABLE") as Boolean?
        return enabled == null || enabled
    }

    /** The name UserSession calls after sign-in: fetches the FCM token and registers it. */
    @JvmStatic
    fun fetch() = fetchFcmToken()

    fun fetchFcmToken() {
        try {
            // The token arrives asynchronously; the catch only covers exceptions thrown while
            // starting the request.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                settingsProvider.value.put(it, "PUSH_TOKEN")
                registerPushToken(it)
            }
        } catch (t: Exception) {
            ServiceLocator.getService(ErrorReporter::class.java).report(t)
        }
    }

    fun trackNotificationReceived(foreground: Boolean) {
        val analyticsManager = ServiceLocator.getService(AnalyticsManager::class.java)

        // Every received notification is counted; foreground ones add a second event.
        analyticsManager.trackEvent(Event.create("ct_Notification_Receive"))

        if (foreground) {
            analyticsManager.trackEvent(Event.create("ct_Notification_Foreground"))
        }
    }

    fun registerPushToken(newFirebaseToken: String) {
        // Runs for every token, whether or not a user is signed in.
        MarketingCloudSdk.requestSdk(UserActionListener(newFirebaseToken))

        val userSession = ServiceLocator.getService(UserSession::class.java)

        if (userSession.isLogged()) {
            val savedToken = userSession.user.pushToken
            // No stored token means create a subscription; otherwise the existing one, identified
            // by the old token, is updated to the new token.
            if (savedToken.isNullOrBlank()) {
                val client = ServiceLocator.getService(SubscriptionClient::class.java)

                val observable = client.endpoint.createToken(
                    ServiceLocator.getService(UserSession::class.java).user.id,
                    SubscriptionPayload(newFirebaseToken)
                )
                    .setRepository(client)
                    .schedule()

                // Results pass through ActionDispatcher2 before the handlers. The user record gets
                // the new token only after the server call succeeds, so a failure leaves the saved
                // token as it was and the next call takes the same branch.
                ObservableMap(observable, ActionDispatcher2(18, client)).subscribe({
                    val session = ServiceLocator.getService(UserSession::class.java)
                    val user = session.user
                    user.pushToken = newFirebaseToken
                    session.saveUser(user)
                }, { ThrowableLogger(it) })
            } else {
                val client = ServiceLocator.getService(SubscriptionClient::class.java)
                val currentSession = ServiceLocator.getService(UserSession::class.java)

                val observable = client.endpoint.updateToken(
                    currentSession.user.id,
                    currentSession.user.pushToken,
                    SubscriptionPayload(newFirebaseToken)
                )
                    .setRepository(client)
                    .schedule()

                ObservableMap(observable, ActionDispatcher2(18, client)).subscribe({
                    val session = ServiceLocator.getService(UserSession::class.java)
                    val user = session.user
                    user.pushToken = newFirebaseToken
                    session.saveUser(user)
                }, { ErrorLogger(it) })
            }
        }
    }
}
