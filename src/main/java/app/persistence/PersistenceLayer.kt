package app.persistence

import app.storage.KeyValueStore

/** The app's key-value storage (analytics flows, banner content ...), under the name some screens use for it. */
typealias PersistenceLayer = KeyValueStore
