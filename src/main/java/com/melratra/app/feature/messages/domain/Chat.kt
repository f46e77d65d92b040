/*
 * Holds one chat as parsed by Gson and exposes it through ChatInterface, turning its nullable
 * fields into the non-null strings and counts the interface declares; readMessage clears the
 * mutable unread count.
 */
package com.melratra.app.feature.messages.domain

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import app.image.request.DateUtils
import java.util.Date

@Parcelize
data class Chat(
    @SerializedName("chatId")
    override var chatId: Long = 0L,

    @SerializedName("isChatBlocked")
    val isChatBlocked: Boolean? = false,

    @SerializedName("lastMessage")
    val lastMessage: LastMessage? = null,

    @SerializedName("recipient")
    val recipient: Recipient? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("unread")
    var unread: Long? = 0L
) : ChatInterface {

    override val chatCompanyName: String
        get() = recipient?.company?.name.orEmpty()

    override val chatRecipientName: String
        get() = recipient?.name.orEmpty()

    override val chatTitle: String
        get() = title ?: ""

    override val companyLogo: String?
        get() = recipient?.company?.logo

    /**
     * The message time is turned into a Long, then into a decimal string, and passed to
     * DateUtils.parseTimestamp with the argument 1; a missing lastMessage or messageTime gives
     * null.
     */
    override val lastMessageDate: Date?
        get() = lastMessage?.messageTime?.toLong()?.toString()?.let { DateUtils.parseTimestamp(1, it) }

    override val unReadMessage: Long
        get() = unread ?: 0L

    override fun readMessage() {
        unread = 0L
    }
}
