/*
 * Resolves the KeyValueStore from the ServiceLocator, as HomePresenter2's adsService initializer.
 */
package app.home.menu

import app.di.ServiceLocator
import app.storage.KeyValueStore

object AdsServiceProvider : Function0<KeyValueStore> {

    override fun invoke(): KeyValueStore {
        return ServiceLocator.get(KeyValueStore::class.java)
    }
}
