package com.melratra.app.api.error

/** Reported when a failed request has no user-facing message in the messages table. */
class MessageNotRegisteredError(message: String) : RuntimeException(message)
