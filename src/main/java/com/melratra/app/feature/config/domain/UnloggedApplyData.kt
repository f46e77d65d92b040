/*
 * Holds six string fields read from JSON through their Gson names, and implements Parcelable so
 * instances can travel in a Parcel. writeToParcel and Creator depend on the same field order.
 */
package com.melratra.app.feature.config.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnloggedApplyData(
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("btnAction")
    val btnAction: String,
    @SerializedName("subAction")
    val subAction: String,
    @SerializedName("subActionTitle")
    val subActionTitle: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnloggedApplyData> = Creator()
    }

    class Creator : Parcelable.Creator<UnloggedApplyData> {
        override fun createFromParcel(parcel: Parcel): UnloggedApplyData {
            // Reads the strings by position, in the order writeToParcel writes them; the !! throws
            // if a field was written as null.
            return UnloggedApplyData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UnloggedApplyData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel, or values will land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            parcel.writeString(description)
            parcel.writeString(image)
            parcel.writeString(title)
            parcel.writeString(btnAction)
            parcel.writeString(subAction)
            parcel.writeString(subActionTitle)
        }
    }
}
