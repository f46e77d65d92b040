/*
 * Gson-mapped chat message that exposes its fields through MessageInterface. It turns sentAt into
 * a date through DateUtils, replaces a missing id with 0 and pulls a video link out of the body.
 */
package com.melratra.app.feature.messages.domain

import app.image.request.DateUtils
import com.google.gson.annotations.SerializedName

data class ChatMessage(
    @field:SerializedName("body") var body: String?,
    @field:SerializedName("id") val id: Long?,
    @field:SerializedName("interview") val interview: ChatInterview?,
    @field:SerializedName("sender") var sender: String?,
    @field:SerializedName("sentAt") var sentAt: Long?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("type") var type: String?
) : MessageInterface {
    override val messageType get() = type
    override val messageContent get() = body
    override val messageTitle get() = title
    override val messageSender get() = sender

    // sentAt is in seconds; the helper scales it by the given factor to milliseconds
    override val messageDate get() = DateUtils.parseTimestamp(1000, sentAt.toString())
    override val messageInterView get() = interview
    /**
     * A missing id becomes 0L, so messsageId is never null, but every message without an id shares
     * 0.
     */
    override val messsageId get() = id ?: 0L

    override val videoPresentationUrl: String? get() {
        val url = body?.substringAfter("<a href=\"")?.substringBefore('\"')?.split(" ")?.firstOrNull {
            it.startsWith("https") && it.length > 5 || it.startsWith(
                "http"
            ) && it.length > 4
        }
        return url
    }
}
