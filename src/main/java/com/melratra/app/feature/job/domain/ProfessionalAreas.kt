/*
 * Uses the same parcel scheme for an area id: writeToParcel writes one Long and createFromParcel
 * reads one Long back, so their order and types must match.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcel
import android.os.Parcelable

data class ProfessionalAreas(
    val id: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfessionalAreas> {
        override fun createFromParcel(parcel: Parcel): ProfessionalAreas {
            return ProfessionalAreas(parcel.readLong())
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<ProfessionalAreas?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfessionalAreas> = Creator()
    }
}
