/*
 * City record with a nullable id, name and uf that travels between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same field order and
 * encoding.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcel
import android.os.Parcelable

data class CityResponse(
    val id: Long?,
    val name: String?,
    val uf: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable Long, so a 1/0 presence flag is written first. A null id writes
        // only 0, and the constructor then skips readLong and yields null.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(name)
        parcel.writeString(uf)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityResponse> {
            override fun createFromParcel(parcel: Parcel) = CityResponse(parcel)

            override fun newArray(size: Int) = arrayOfNulls<CityResponse>(size)
        }
    }
}
