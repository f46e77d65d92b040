/*
 * Declares the read-only properties a message exposes, so different message classes can be handled
 * through one common type.
 */
package com.melratra.app.feature.messages.domain

import java.util.Date

interface MessageInterface {
    val messsageId: Long
    val messageSender: String?
    val messageTitle: String?
    val messageContent: String?
    val messageDate: Date?
    val messageInterView: ChatInterview?
    val messageType: String?
    val videoPresentationUrl: String?
}
