package com.melratra.app.feature.config.domain

/** A user-facing message from the user-messages table, looked up by service, HTTP status and code. */
class ErrorMessage {
    var message: String? = null

    override fun toString(): String = message ?: ""
}
