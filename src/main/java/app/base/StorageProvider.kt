/*
 * Looks up KeyValueStore in ServiceLocator on first use, then reuses it.
 */
package app.base

import app.di.ServiceLocator
import app.storage.KeyValueStore

val storageProvider: Lazy<KeyValueStore> = lazy { ServiceLocator.get(KeyValueStore::class.java) }
