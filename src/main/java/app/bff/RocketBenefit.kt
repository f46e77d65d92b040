package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * icon and title are non-null, while ctaText and text may be null.
 */
data class RocketBenefit(
    @field:b_2("ctaText") val ctaText: String?,
    @field:b_2("icon") val icon: String,
    @field:b_2("text") val text: String?,
    @field:b_2("title") val title: String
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
                // The !! reads throw NullPointerException if the parcel holds null for icon or
                // title.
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
