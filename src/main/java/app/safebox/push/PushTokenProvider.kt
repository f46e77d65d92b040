/*
 * Picks a push token from three sources in order: the logged-in user's session, then an already
 * completed Firebase Messaging token task, then the PUSH_TOKEN entry of the key-value store. The
 * session and the store are looked up in the service locator on first use only.
 */
package app.safebox.push

import app.di.ServiceLocator
import app.profile.model.UserSession
import app.storage.KeyValueStore
import app.util.TaskUtils
import com.google.firebase.messaging.FirebaseMessaging

class PushTokenProvider {

    val sessionLazy = lazy(SessionProviderFactory)
    val storeLazy = lazy(StorageProviderFactory)

    fun currentToken(): String? {
        // When a user is present, that user's token is returned even if it is null, and the later
        // sources are not consulted.
        if (sessionLazy.value.user != null) {
            return sessionLazy.value.user?.pushToken
        }

        // A non-null result from the Firebase token task is used next; the task is fetched again
        // to obtain the value that is returned.
        if (TaskUtils.completedOrNull(FirebaseMessaging.getInstance().token)?.result as String? != null) {
            return TaskUtils.completedOrNull(FirebaseMessaging.getInstance().token)?.result as String?
        }

        // The stored value is the last resort and may itself be null.
        return storeLazy.value.get("PUSH_TOKEN") as String?
    }

    object SessionProviderFactory : Function0<UserSession> {
        override fun invoke(): UserSession =
                ServiceLocator.get(UserSession::class.java) as UserSession
    }

    object StorageProviderFactory : Function0<KeyValueStore> {
        override fun invoke(): KeyValueStore =
                ServiceLocator.get(KeyValueStore::class.java) as KeyValueStore
    }
}
