/*
 * Makes a saved id parcelable: writeToParcel writes the id as one Long, and Creator reads that
 * Long back, so both must change together if fields are added.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PpdSaved(
    @field:SerializedName("id")
    val id: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PpdSaved> {
        override fun createFromParcel(parcel: Parcel): PpdSaved {
            return PpdSaved(parcel.readLong())
        }

        override fun newArray(size: Int): Array<PpdSaved?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PpdSaved> = Creator()
    }
}
