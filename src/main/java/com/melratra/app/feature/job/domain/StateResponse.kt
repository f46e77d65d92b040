/*
 * Carries a nullable id and name through an Android Parcel; the nested Creator rebuilds the object
 * by reading fields in exactly the order writeToParcel writes them, and CREATOR exposes it as the
 * static field Android requires.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcel
import android.os.Parcelable

data class StateResponse(
    val id: Long?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks whether the nullable id is present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StateResponse> {
        override fun createFromParcel(parcel: Parcel): StateResponse {
            // The flag is read first: 0 yields a null id without reading a long, and any other
            // value means the next long is the id.
            return StateResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StateResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateResponse> = Creator()
    }

}
