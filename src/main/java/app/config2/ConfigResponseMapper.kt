package app.config2

/** The config repository's response mapper (by kind) under the name the profile presenter uses. */
typealias ConfigResponseMapper = ConfigMapper
