/*
 * Holds one message of a transactional conversation, mapped from JSON by Gson and exposed through
 * MessageInterface. Its sender is always "recruiter" and its type always "message", and it has no
 * title, interview or video URL. Nullable numbers are parceled behind presence flags, and Creator
 * reads them back in the order writeToParcel writes them.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcel
import android.os.Parcelable
import app.image.request.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TransactionalMessage(
    @SerializedName("content")
    val content: String?,
    @SerializedName("contextId")
    val contextId: Int?,
    @SerializedName("conversationId")
    val conversationId: Long?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("readAt")
    val readAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("userId")
    val userId: Long?,
) : Parcelable, MessageInterface {
    override val messageContent: String? get() = content

    override val messageInterView: ChatInterview? get() = null

    override val messageSender: String get() = "recruiter"

    override val messageTitle: String? get() = null

    override val messageType: String get() = "message"

    /**
     * A missing id is reported as 0.
     */
    override val messsageId: Long get() = id ?: 0L

    override val videoPresentationUrl: String? get() = null

    /**
     * The date comes from updatedAt rather than createdAt and is parsed with the date-only DF1
     * pattern. It is null when updatedAt is null.
     */
    override val messageDate: Date? get() = updatedAt?.let { DateUtils.parseDateLocalized(it, DF1) }

    override fun describeContents() = 0

    // Nullable numbers are preceded by a 0 (null) or 1 (present) flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        if (contextId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // contextId is an Int, so it is written with writeInt. The other numbers are Longs.
            out.writeInt(contextId)
        }
        if (conversationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(conversationId)
        }
        out.writeString(createdAt)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(readAt)
        out.writeString(updatedAt)
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
    }

    class Creator : Parcelable.Creator<TransactionalMessage> {
        /**
         * Each conditional reads its flag first and reads the value only when the flag is nonzero.
         * For example, a null conversationId was written as a single 0, so one int is consumed and
         * reading moves straight on to createdAt.
         */
        override fun createFromParcel(parcel: Parcel): TransactionalMessage = TransactionalMessage(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<TransactionalMessage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionalMessage> = Creator()
        /**
         * Date-only pattern, so the time part of updatedAt does not reach messageDate.
         */
        private const val DF1 = "yyyy-MM-dd"
    }
}
