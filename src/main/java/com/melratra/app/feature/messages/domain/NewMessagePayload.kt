/*
 * Pairs a non-null title and content string as one value object with data-class equality.
 */
package com.melratra.app.feature.messages.domain

data class NewMessagePayload(
    val title: String,
    val content: String
)
