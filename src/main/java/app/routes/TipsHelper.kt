package app.routes

/** The home tips' helper (holds the app's KeyValueStore lazily), under the name TipSectionView looks it up by. */
typealias TipsHelper = ServiceLocatorInit
