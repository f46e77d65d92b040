/*
 * Describes a message recipient, filled by Gson from JSON and passed between components as a
 * Parcelable. Nullable fields are written as an int presence flag plus their value, in the order
 * company, id, isContactVerified, then name. createFromParcel reads them back in that order.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Recipient(
    @SerializedName("company") val company: Company?,
    @SerializedName("id") val id: Long?,
    @SerializedName("isContactVerified") val isContactVerified: Boolean?,
    @SerializedName("name") val name: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Recipient> {
        override fun createFromParcel(parcel: Parcel): Recipient {
            return Recipient(
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Company>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Recipient?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Company is written inline with its own writeToParcel, not wrapped by
            // writeParcelable. The reader must therefore call the Company creator directly at this
            // same position, or id and the later fields would be misread.
            company.writeToParcel(parcel, flags)
        }

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if (isContactVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isContactVerified) 1 else 0)
        }

        parcel.writeString(name)
    }
}
