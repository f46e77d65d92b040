/*
 * Wraps an optional Meta and a list of TransactionalMessage so the pair can travel in a Parcel.
 * writeToParcel writes a presence flag, then meta, then the message count and each message.
 * createFromParcel reads back in exactly that order, so both must change together.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TransactionalMessagesResponse(
        @SerializedName("meta") val meta: Meta?,
        @SerializedName("data") val data: List<TransactionalMessage>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 1 means a Meta follows and 0 means none, which lets the reader skip
        // Meta.CREATOR when meta is null.
        meta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionalMessagesResponse> {

        override fun createFromParcel(parcel: Parcel): TransactionalMessagesResponse {
            val meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
            val dataLen = parcel.readInt()
            val data = ArrayList<TransactionalMessage>(dataLen)
            // The range 1..dataLen is empty for a count of 0, so nothing is read; a count of 3
            // reads three messages in written order.
            for (index in 1..dataLen) {
                data.add(TransactionalMessage.CREATOR.createFromParcel(parcel))
            }
            return TransactionalMessagesResponse(meta, data)
        }

        override fun newArray(size: Int): Array<TransactionalMessagesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
