/*
 * Holds the auto-apply setting, an active flag and a resume id, with JSON keys mapped by Gson. It
 * is Parcelable so it can travel between Android components, and it is also nested in
 * AutoApplyRequest.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AutoApply(
    @SerializedName("active")
    var active: Boolean = false,

    @SerializedName("resume")
    val resume: Long
) : Parcelable {

    /**
     * Reads in exactly the order and types writeToParcel writes: first the Boolean as an int,
     * where any nonzero value means true, then the Long.
     */
    private constructor(parcel: Parcel) : this(
        active = parcel.readInt() != 0,
        resume = parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeLong(resume)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoApply> {
            override fun createFromParcel(parcel: Parcel) = AutoApply(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AutoApply>(size)
        }
    }
}
