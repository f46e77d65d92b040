package app.storage

/** The app's key-value store under the name some screens look it up by. */
typealias LocalStorage = KeyValueStore
