package app.api

/** A JSON value whose content does not matter; it is written as `{}`. */
class EmptyObject
