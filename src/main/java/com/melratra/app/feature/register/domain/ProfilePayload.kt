/*
 * Carries a profile's optional id and name between Android components as a Parcelable. The fields
 * are written and read back in the same fixed order.
 */
package com.melratra.app.feature.register.domain

import android.os.Parcel
import android.os.Parcelable

class ProfilePayload() : Parcelable {

    var id: Long? = null

    var name: String = ""

    constructor(id: Long? = null, name: String = "") : this() {
        this.id = id
        this.name = name
    }

    /**
     * Writes a 1 followed by the id when it is set, or only a 0 when it is null, and then the
     * name. The reader depends on this flag and this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out
            .run {
                id
                    ?.let {
                        writeInt(1)
                        writeLong(it)
                    } ?: kotlin.run { writeInt(0) }
                writeString(name)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfilePayload> {
        override fun createFromParcel(parcel: Parcel): ProfilePayload {
            // Reads the flag first. A 0 gives a null id without reading a long. The name read
            // afterwards is asserted non-null.
            return ProfilePayload(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfilePayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePayload> = Creator()
    }
}
