/*
 * Holds a latest message text and its time, both as strings, filled from JSON by Gson and passed
 * between Android components as a Parcelable. Both fields are written in the order message then
 * messageTime, and createFromParcel reads them back in that same order, so the two methods must
 * change together.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastTransactionalMessage(@SerializedName("message") val message: String?,
                                    @SerializedName("messageTime") val messageTime: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LastTransactionalMessage> {
        override fun createFromParcel(parcel: Parcel): LastTransactionalMessage {
            return LastTransactionalMessage(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LastTransactionalMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(messageTime)
    }
}
