/*
 * Holds a chat company's logo and name, mapped by Gson and parceled as two strings, logo first.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionalChatCompany(

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("name")
    val name: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so no presence flag is needed. The creator reads the two
        // strings back in this same order.
        out.writeString(logo)
        out.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TransactionalChatCompany> {
        override fun createFromParcel(parcel: Parcel): TransactionalChatCompany = TransactionalChatCompany(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TransactionalChatCompany?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionalChatCompany> = Creator()
    }
}
