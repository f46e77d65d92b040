package app.errors

/** The app's result consumer used for errors; this name is the one some callers import. */
typealias ErrorConsumer = app.callbacks.ResultConsumer
