/*
 * Holds a benefit's icon, title and optional texts from JSON and parcels them as four strings in
 * declaration order.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RocketBenefit(
    @field:SerializedName("ctaText") val ctaText: String?,
    @field:SerializedName("icon") val icon: String,
    @field:SerializedName("text") val text: String?,
    @field:SerializedName("title") val title: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ctaText)
        out.writeString(icon)
        out.writeString(text)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<RocketBenefit> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // icon and title are non-null in the constructor, so !! makes a parcel with null
                // in either slot throw NullPointerException rather than build an object.
                RocketBenefit(
                    ctaText = readString(),
                    icon = readString()!!,
                    text = readString(),
                    title = readString()!!
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<RocketBenefit?>(size)
    }
}
