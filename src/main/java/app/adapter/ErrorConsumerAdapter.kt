package app.adapter

/** The app's result consumer used for errors; this name is the one some callers import. */
typealias ErrorConsumerAdapter = app.callbacks.ResultConsumer
