/*
 * Groups a non-null list of RocketBenefit with a required title and an optional collapsed title.
 * It parcels them in the order benefits, collapsedTitle, title, which differs from the
 * constructor's order.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserBenefits(
    @field:SerializedName("collapsedTitle") val collapsedTitle: String?,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("benefits") val benefits: List<RocketBenefit>
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The list is non-null, so only its size is written, with no presence flag and no per-entry
     * null flag. Each entry then follows as its own RocketBenefit parcel data, and an empty list
     * writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.benefits.size)
        for (element in this.benefits) element.writeToParcel(out, flags)
        out.writeString(this.collapsedTitle)
        out.writeString(this.title)
    }

    class UserBenefitsCreator : Parcelable.Creator<UserBenefits> {

        override fun createFromParcel(parcel: Parcel): UserBenefits {
            // The count read here decides how many RocketBenefit payloads are consumed before the
            // two strings.
            val tempBenefits = parcel.readInt()
            val benefits = ArrayList<RocketBenefit>(tempBenefits)
            repeat(tempBenefits) {
                benefits.add(RocketBenefit.CREATOR.createFromParcel(parcel))
            }
            val collapsedTitle = parcel.readString()
            val title = parcel.readString()
            // title!! throws NullPointerException if the parcel holds a null string at that
            // position.
            return UserBenefits(collapsedTitle, title!!, benefits)
        }

        override fun newArray(size: Int): Array<UserBenefits?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserBenefits) return false
        if (this.benefits != other.benefits) return false
        if (this.collapsedTitle != other.collapsedTitle) return false
        if (this.title != other.title) return false
        return true
    }

    /**
     * Fields are folded in the order benefits, collapsedTitle, title, with a null collapsedTitle
     * counted as 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + this.benefits.hashCode()
        result = 31 * result + (if (this.collapsedTitle != null) this.collapsedTitle.hashCode() else 0)
        result = 31 * result + this.title.hashCode()
        return result
    }

    override fun toString() = "UserBenefits(benefits=${this.benefits}, collapsedTitle=${this.collapsedTitle}, title=${this.title})"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBenefits> = UserBenefitsCreator()
    }

}
