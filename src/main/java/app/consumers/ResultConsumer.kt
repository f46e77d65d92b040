package app.consumers

/** The app's result consumer; these names are the ones some callers import. */
typealias ResultConsumer = app.callbacks.ResultConsumer
typealias ResponseConsumer = app.callbacks.ResultConsumer
