package userstatus

import app.di.ServiceLocator
import app.storage.KeyValueStore

/** Remembers when the user's status was last refreshed (LAST_USER_STATUS_UPDATE_DATE), so it runs once a day. */
class UserStatusUpdateHelper {
    val persistence: KeyValueStore
        get() = ServiceLocator.get(KeyValueStore::class.java)
}
