/*
 * Fetches the PersistenceLayer from ServiceLocator once, when the holder is constructed.
 */
package app.registration

import app.persistence.PersistenceLayer
import app.di.ServiceLocator

class PersistenceHolder {
    val persistence: PersistenceLayer = ServiceLocator.get(PersistenceLayer::class.java)
}
