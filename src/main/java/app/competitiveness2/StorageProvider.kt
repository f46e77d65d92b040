/*
 * Function object used with lazy that returns the KeyValueStore from ServiceLocator on each call.
 */
package app.competitiveness2

import app.di.ServiceLocator
import app.storage.KeyValueStore

object StorageProvider : () -> KeyValueStore {
    override fun invoke(): KeyValueStore {
        return ServiceLocator.get(KeyValueStore::class.java)
    }
}
