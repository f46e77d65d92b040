package app.curriculum.upload

import app.di.ServiceLocator
import app.storage.KeyValueStore

/**
 * Lazy initializer for the KeyValueStore holding CURRICULUM_EVENTS.
 */
internal object SuccessAnalyticsStorageProvider : () -> KeyValueStore {

    override fun invoke(): KeyValueStore {
        return ServiceLocator.get(KeyValueStore::class.java)
    }
}
