/*
 * Parcelable, Gson-mapped icon-and-text pair with value equality; the creator reads icon then
 * text, matching the write order.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Benefit2(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Benefit2) {
            return false
        }
        if (this.icon != other.icon) {
            return false
        }
        if (this.text != other.text) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: icon null and text "a" give 0 * 31 + "a".hashCode(), so equal pairs hash alike.
        return (this.icon?.hashCode() ?: 0) * 31 + (this.text?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Prints the class as Benefit, not Benefit2.
        return "Benefit(icon=${this.icon}, text=${this.text})"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.icon)
        out.writeString(this.text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Benefit2?> = BenefitCreator()
    }

    class BenefitCreator : Parcelable.Creator<Benefit2?> {
        override fun createFromParcel(parcel: Parcel): Benefit2? {
            return Benefit2(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(n: Int): Array<Benefit2?> {
            // Returns n nulls for the framework to fill.
            return arrayOfNulls(n)
        }
    }
}
