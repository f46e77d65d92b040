/*
 * Holds one banner entry read from JSON through Gson and parcels it for passing between Android
 * components. writeToParcel and CREATOR.createFromParcel must agree on order: two strings, a
 * marked Boolean, then a marked ValidationDate whose fields are written inline.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Campaign(
    @field:SerializedName("bannerName") val bannerName: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("enable") val isEnable: Boolean?,
    @field:SerializedName("date") val validationDate: ValidationDate?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(bannerName)
            writeString(url)
            // Nullable values are preceded by a marker: 0 for null, 1 for a present value
            if (isEnable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isEnable) 1 else 0)
            }
            if (validationDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Inside with, this is out, so ValidationDate appends to the same parcel, where
                // its CREATOR reads it back.
                validationDate.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // Marker is read first and the value only when it is nonzero: 1, 0 gives false, a
                // lone 0 gives null.
                Campaign(
                    bannerName = readString(),
                    url = readString(),
                    isEnable = if (readInt() == 0) null else readInt() != 0,
                    validationDate = if (readInt() != 0) ValidationDate.CREATOR.createFromParcel(this) else null
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<Campaign?>(size)
    }
}
