/*
 * Supplies the KeyValueStore from ServiceLocator each time it is invoked; FACTORY is one shared
 * instance.
 */
package app.competitiveness2

import app.di.ServiceLocator
import app.storage.KeyValueStore

class ServiceLocatorSupplier : (() -> KeyValueStore) {
    override fun invoke(): KeyValueStore =
        ServiceLocator.get(KeyValueStore::class.java)

    companion object {
        val FACTORY: ServiceLocatorSupplier = ServiceLocatorSupplier()
    }
}
