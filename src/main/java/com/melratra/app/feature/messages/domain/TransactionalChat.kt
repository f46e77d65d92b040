/*
 * Holds one chat summary mapped from JSON by Gson, exposes it through the ChatInterface getters
 * and lets it travel between Android components as a Parcelable. The nested company and last
 * message are written by their own writeToParcel and rebuilt by their own CREATORs, so each
 * class's write order must match its read order. unread is the only mutable field, and readMessage
 * sets it to zero.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcel
import android.os.Parcelable
import app.image.request.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TransactionalChat(

    @SerializedName("company")
    val transactionalChatCompany: TransactionalChatCompany?,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("deletedAt")
    val deletedAt: String?,

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("isChatBlocked")
    val isChatBlocked: Boolean?,

    @SerializedName("isContactVerified")
    val isContactVerified: Boolean?,

    @SerializedName("lastMessage")
    val lastTransactionalMessage: LastTransactionalMessage?,

    @SerializedName("unread")
    var unread: Long?,

    @SerializedName("updatedAt")
    val updatedAt: String?,

    @SerializedName("userId")
    val userId: Long?,
) : ChatInterface, Parcelable {

    override val chatId: Long get() = id

    /**
     * Both this and chatRecipientName return the company name, or an empty string when the company
     * or its name is null.
     */
    override val chatCompanyName: String get() = transactionalChatCompany?.name.orEmpty()

    override val chatRecipientName: String get() = transactionalChatCompany?.name.orEmpty()

    override val chatTitle: String get() = lastTransactionalMessage?.message.orEmpty()

    override val companyLogo: String? get() = transactionalChatCompany?.logo

    /**
     * Parses the last message's messageTime with the date-only DF1 pattern. The result is null
     * when there is no last message or no time.
     */
    override val lastMessageDate: Date? get() = lastTransactionalMessage?.messageTime?.let { DateUtils.parseDateLocalized(it, DF1) }

    /**
     * A missing unread count is reported as 1, so such a chat counts as unread until readMessage
     * sets it to 0.
     */
    override val unReadMessage: Long get() = unread ?: 1L

    /**
     * Changes this instance only. A copy made earlier with copy() keeps its old count.
     */
    override fun readMessage() {
        unread = 0L
    }

    // Nullable values are preceded by a 0 (null) or 1 (present) flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is written as a presence int first. A present company then adds its
        // own two strings here.
        if (transactionalChatCompany == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transactionalChatCompany.writeToParcel(out, flags)
        }
        out.writeString(createdAt)
        out.writeString(deletedAt)
        out.writeLong(id)
        if (isChatBlocked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean is stored as an int. For example, isChatBlocked = false writes 1 (present)
            // and then 0.
            out.writeInt(if (isChatBlocked) 1 else 0)
        }
        if (isContactVerified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isContactVerified) 1 else 0)
        }
        if (lastTransactionalMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastTransactionalMessage.writeToParcel(out, flags)
        }
        // This local copy is needed because unread is a var, and Kotlin will not smart-cast a
        // mutable property to non-null.
        val unread = this.unread
        if (unread == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(unread)
        }
        out.writeString(updatedAt)
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TransactionalChat> {
        /**
         * Arguments are evaluated left to right, so each read takes the next slot in the same
         * order writeToParcel used. Changing the order on either side breaks every later field.
         */
        override fun createFromParcel(parcel: Parcel): TransactionalChat = TransactionalChat(
            if (parcel.readInt() == 0) null else TransactionalChatCompany.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            if (parcel.readInt() == 0) null else LastTransactionalMessage.CREATOR.createFromParcel(parcel),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
        )

        override fun newArray(size: Int): Array<TransactionalChat?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionalChat> = Creator()
        /**
         * Date-only pattern, so any time of day in the parsed strings is not used.
         */
        private const val DF1 = "yyyy-MM-dd"
    }
}
