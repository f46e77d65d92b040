/*
 * Carries paging details for a list response, filled from JSON by Gson and passed between
 * components as a Parcelable. Each of the five nullable fields is written as an int presence flag,
 * followed by the value when present. createFromParcel must read them in the same order:
 * itemsPerPage, page, total, hasPreviousPage, then hasNextPage.
 */
package com.melratra.app.feature.messages.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * itemsPerPage is bound to the JSON key itensPerPage, so Gson fills it only when the response uses
 * that exact spelling.
 */
data class Meta(@SerializedName("itensPerPage") val itemsPerPage: Int?,
                @SerializedName("page") val page: Int?,
                @SerializedName("total") val total: Int?,
                @SerializedName("hasPreviousPage") val hasPreviousPage: Boolean?,
                @SerializedName("hasNextPage") val hasNextPage: Boolean?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (itemsPerPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemsPerPage)
        }

        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }

        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }

        // Booleans travel as two ints. For example, true writes 1 then 1, false writes 1 then 0,
        // and null writes only 0. The reader maps a nonzero second int back to true.
        if (hasPreviousPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPreviousPage) 1 else 0)
        }

        if (hasNextPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNextPage) 1 else 0)
        }
    }
}
