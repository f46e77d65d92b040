package config

/** The app config loader under the name the request callbacks import. */
typealias ConfigLoader = app.config.ConfigLoader
