package app.home.menu

/** The app's function-to-Consumer adapter; this name is the one some callers import. */
typealias ConsumerAdapter = app.callbacks.ConsumerAdapter
