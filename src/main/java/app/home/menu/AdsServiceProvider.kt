package app.home.menu

import di.ServiceLocator
import storage.KeyValueStore

object AdsServiceProvider : Function0<KeyValueStore> {

    /**
     * Fetched per call. The presenter's lazy limits this to one lookup.
     */
    override fun invoke(): KeyValueStore {
        return ServiceLocator.get(KeyValueStore::class.java)
    }
}
