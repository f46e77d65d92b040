/*
 * Carries six optional texts read from JSON via Gson and flattens them into a Parcel as six
 * consecutive strings. createFromParcel reads them back in the identical order, so reordering only
 * one side silently swaps values between fields instead of failing. HiringProcess.Item writes this
 * object inline after its own presence marker.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpandedTransparency(
    @field:SerializedName("textSummary") val textSummary: String?,
    @field:SerializedName("textSummaryLink") val textSummaryLink: String?,
    @field:SerializedName("textDetails") val textDetails: String?,
    @field:SerializedName("textDetailsFooter") val textDetailsFooter: String?,
    @field:SerializedName("textBottom") val textBottom: String?,
    @field:SerializedName("ctaButton") val ctaButton: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * No null markers are needed here, because writeString accepts null and readString returns it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(textSummary)
        out.writeString(textSummaryLink)
        out.writeString(textDetails)
        out.writeString(textDetailsFooter)
        out.writeString(textBottom)
        out.writeString(ctaButton)
    }

    companion object CREATOR : Parcelable.Creator<ExpandedTransparency> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                ExpandedTransparency(
                    textSummary = readString(),
                    textSummaryLink = readString(),
                    textDetails = readString(),
                    textDetailsFooter = readString(),
                    textBottom = readString(),
                    ctaButton = readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<ExpandedTransparency?>(size)
    }
}
