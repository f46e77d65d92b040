package app.routes

import app.di.ServiceLocator
import app.storage.KeyValueStore

class ServiceLocatorInit {
    init {
        // The lazy holder is created here; its value is never read
        lazy(ServiceProvider)
    }

    /**
     * Looks up KeyValueStore on every call to invoke.
     */
    private object ServiceProvider : () -> KeyValueStore {
        override fun invoke(): KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)
    }
}
