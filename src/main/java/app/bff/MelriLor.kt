/*
 * Holds five optional values mapped from JSON by Gson: title, subtitle, a list of Benefit2 entries
 * and two call-to-action texts. It also carries them across a Parcel. writeToParcel and
 * MelriLorCreator.createFromParcel must walk the fields in the same order: title, subtitle, the
 * benefits block, homeCTAText, searchCTAText. The benefits block uses int flags, so a null list
 * and null entries both survive the round trip. equals and hashCode cover all five fields, so a
 * copy read back from a parcel is compared by value, not by identity.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.bff.Benefit2

class MelriLor(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("subtitle") val subtitle: String?,
    @field:SerializedName("benefits") val benefits: List<Benefit2?>?,
    @field:SerializedName("homeCTAText") val homeCTAText: String?,
    @field:SerializedName("searchCTAText") val searchCTAText: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.subtitle)
        // A 0 marks a null list. Otherwise the writer puts 1, then the size, then for each entry
        // either 0 for null or 1 followed by that Benefit2's own parcel data. For example, [b,
        // null] writes 1, 2, 1, then b's data, then 0.
        if (this.benefits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.benefits.size)
            for (element in this.benefits) {
                if (element == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    element.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(this.homeCTAText)
        out.writeString(this.searchCTAText)
    }

    class MelriLorCreator : Parcelable.Creator<MelriLor> {

        override fun createFromParcel(parcel: Parcel): MelriLor {
            val title = parcel.readString()
            val subtitle = parcel.readString()
            var benefits: List<Benefit2?>? = null
            // Any non-zero flag means the list is present. The size read next presizes the
            // ArrayList and sets how many entry flags are consumed.
            if (parcel.readInt() != 0) {
                val tempBenefits = parcel.readInt()
                benefits = ArrayList<Benefit2?>(tempBenefits)
                repeat(tempBenefits) {
                    // Entries must be read in writer order, because each Benefit2 payload sits
                    // between its own flag and the next flag.
                    if (parcel.readInt() == 0) {
                        benefits.add(null)
                    } else {
                        benefits.add(Benefit2.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val homeCTAText = parcel.readString()
            val searchCTAText = parcel.readString()
            return MelriLor(title, subtitle, benefits, homeCTAText, searchCTAText)
        }

        override fun newArray(size: Int): Array<MelriLor?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MelriLor) return false
        if (this.title != other.title) return false
        if (this.subtitle != other.subtitle) return false
        if (this.benefits != other.benefits) return false
        if (this.homeCTAText != other.homeCTAText) return false
        if (this.searchCTAText != other.searchCTAText) return false
        return true
    }

    /**
     * Each field is folded in as result = 31 * result + h, with a null field counted as 0, and Int
     * overflow wraps. An object with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (this.title != null) this.title.hashCode() else 0)
        result = 31 * result + (if (this.subtitle != null) this.subtitle.hashCode() else 0)
        result = 31 * result + (if (this.benefits != null) this.benefits.hashCode() else 0)
        result = 31 * result + (if (this.homeCTAText != null) this.homeCTAText.hashCode() else 0)
        result = 31 * result + (if (this.searchCTAText != null) this.searchCTAText.hashCode() else 0)
        return result
    }

    override fun toString() = "MelriLor(title=${this.title}, subtitle=${this.subtitle}, benefits=${this.benefits}, homeCTAText=${this.homeCTAText}, searchCTAText=${this.searchCTAText})"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelriLor> = MelriLorCreator()
    }

}
