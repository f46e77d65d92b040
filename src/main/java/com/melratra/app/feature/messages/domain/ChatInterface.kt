/*
 * Parcelable view of a chat; in Chat, readMessage sets the count that unReadMessage returns to
 * zero.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcelable
import java.util.Date

interface ChatInterface : Parcelable {
    val chatId: Long
    val chatCompanyName: String
    val chatRecipientName: String
    val chatTitle: String
    val companyLogo: String?
    val lastMessageDate: Date?
    val unReadMessage: Long

    fun readMessage()
}
