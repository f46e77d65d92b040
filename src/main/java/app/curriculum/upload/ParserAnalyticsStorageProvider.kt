/*
 * Resolves the KeyValueStore from ServiceLocator, as the lazy initializer for
 * CurriculumUploadDialog's analytics storage.
 */
package app.curriculum.upload

import app.di.ServiceLocator
import app.storage.KeyValueStore

internal object ParserAnalyticsStorageProvider : () -> KeyValueStore {

    override fun invoke(): KeyValueStore {
        return ServiceLocator.get(KeyValueStore::class.java)
    }
}
