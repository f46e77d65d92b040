/*
 * Holds a conversation's latest message, filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must use the same field order:
 * id, message, then messageTime.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastMessage(@SerializedName("id") val id: Long?,
                       @SerializedName("message") val message: String?,
                       @SerializedName("messageTime") val messageTime: Long?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LastMessage> {
        override fun createFromParcel(parcel: Parcel): LastMessage {
            // Each nullable Long has an int flag before it. A 0 means null and no Long follows.
            // Reading the value without checking the flag first would shift every later read.
            return LastMessage(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<LastMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        parcel.writeString(message)

        if (messageTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(messageTime)
        }
    }
}
