package com.melratra.app.feature.messages.domain

/**
 * Payload with one read flag, which defaults to true when omitted.
 */
data class ChatReadPayload(var read: Boolean = true)
