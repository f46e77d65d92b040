package app.home.menu

/** The selector-keyed Rx Consumer/Function adapter, under the name its importers in this package use. */
typealias ConsumerAdapter = app.callbacks.ConsumerAdapter
