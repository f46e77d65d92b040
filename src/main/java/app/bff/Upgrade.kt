/*
 * Holds four required strings for an upgrade card, mapped from JSON by Gson. It is passed between
 * components as a Parcelable that writes and reads them in the order buttonText, subtitle, title,
 * urlImageCard.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Upgrade(
    @field:SerializedName("button_text") val buttonText: String,
    @field:SerializedName("subtitle") val subtitle: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("url_image_card") val urlImageCard: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.buttonText)
        out.writeString(this.subtitle)
        out.writeString(this.title)
        out.writeString(this.urlImageCard)
    }

    class UpgradeCreator : Parcelable.Creator<Upgrade> {

        /**
         * Parcel reads are positional, and Kotlin evaluates constructor arguments left to right,
         * so the four reads match the write order. Each !! throws NullPointerException if the
         * parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel) = Upgrade(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<Upgrade?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Upgrade) return false
        if (this.buttonText != other.buttonText) return false
        if (this.subtitle != other.subtitle) return false
        if (this.title != other.title) return false
        if (this.urlImageCard != other.urlImageCard) return false
        return true
    }

    /**
     * Expanded, the result is 29791 * buttonText hash + 961 * subtitle hash + 31 * title hash +
     * urlImageCard hash, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + this.buttonText.hashCode()
        result = 31 * result + this.subtitle.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.urlImageCard.hashCode()
        return result
    }

    override fun toString() = "Upgrade(buttonText=${this.buttonText}, subtitle=${this.subtitle}, title=${this.title}, urlImageCard=${this.urlImageCard})"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Upgrade> = UpgradeCreator()
    }

}
