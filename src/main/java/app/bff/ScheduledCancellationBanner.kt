/*
 * Carries the texts for a scheduled-cancellation banner from Gson JSON and across a Parcel:
 * headings, a nullable Benefit2 list, home and search texts, call-to-action texts, a footer and an
 * optional ActionPage. writeToParcel and ScheduledCancellationBannerCreator.createFromParcel share
 * one field order. Int presence flags come before the list, before each list entry and before the
 * ActionPage. cancellationDate is set outside the constructor, and equals, hashCode and toString
 * also leave it out.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.bff.Benefit2

class ScheduledCancellationBanner(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("subtitle") val subtitle: String?,
    @field:SerializedName("benefits") val benefits: List<Benefit2?>?,
    @field:SerializedName("homeText") val homeText: String?,
    @field:SerializedName("searchText") val searchText: String?,
    @field:SerializedName("homeCTAText") val homeCTAText: String?,
    @field:SerializedName("searchCTAText") val searchCTAText: String?,
    @field:SerializedName("footer") val footer: String?,
    @field:SerializedName("actionPage") val actionPage: ActionPage?
) : Parcelable {

    /** Date the scheduled cancellation takes effect; read from JSON only (the parcel does not carry it). */
    @field:SerializedName("cancellationDate") val cancellationDate: String? = null

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.subtitle)
        // The list is encoded as 0 for null. Otherwise it is 1, then the size, then for each entry
        // either 0 for null or 1 followed by its Benefit2 data. For example, an empty list writes
        // 1, 0.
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
        // The five strings follow the list in this fixed order. createFromParcel reads them back
        // in the same order, so any write added or moved here needs the matching read change.
        out.writeString(this.homeText)
        out.writeString(this.searchText)
        out.writeString(this.homeCTAText)
        out.writeString(this.searchCTAText)
        out.writeString(this.footer)
        // ActionPage gets the same presence flag as a list entry: 0 for null, or 1 followed by its
        // own parcel data.
        if (this.actionPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.actionPage.writeToParcel(out, flags)
        }
    }

    class ScheduledCancellationBannerCreator : Parcelable.Creator<ScheduledCancellationBanner> {

        override fun createFromParcel(parcel: Parcel): ScheduledCancellationBanner {
            val title = parcel.readString()
            val subtitle = parcel.readString()
            var benefits: List<Benefit2?>? = null
            // A non-zero flag means the list was written. The size then bounds how many entry
            // flags and Benefit2 payloads are consumed.
            if (parcel.readInt() != 0) {
                val tempBenefits = parcel.readInt()
                benefits = ArrayList<Benefit2?>(tempBenefits)
                repeat(tempBenefits) {
                    if (parcel.readInt() == 0) {
                        benefits.add(null)
                    } else {
                        benefits.add(Benefit2.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The string reads must mirror the write order homeText, searchText, homeCTAText,
            // searchCTAText, footer, because Parcel reads are positional.
            val homeText: String? = parcel.readString()
            val searchText: String? = parcel.readString()
            val homeCTAText: String? = parcel.readString()
            val searchCTAText: String? = parcel.readString()
            val footer: String? = parcel.readString()
            // The optional ActionPage is read into dialogContent, which the constructor receives
            // as actionPage.
            val dialogContent: ActionPage?
            if (parcel.readInt() == 0) {
                dialogContent = null
            } else {
                dialogContent = ActionPage.CREATOR.createFromParcel(parcel)
            }
            return ScheduledCancellationBanner(title, subtitle, benefits, homeText, searchText, homeCTAText, searchCTAText, footer, dialogContent)
        }

        override fun newArray(size: Int): Array<ScheduledCancellationBanner?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScheduledCancellationBanner) return false
        if (this.title != other.title) return false
        if (this.subtitle != other.subtitle) return false
        if (this.benefits != other.benefits) return false
        if (this.homeText != other.homeText) return false
        if (this.searchText != other.searchText) return false
        if (this.homeCTAText != other.homeCTAText) return false
        if (this.searchCTAText != other.searchCTAText) return false
        if (this.footer != other.footer) return false
        if (this.actionPage != other.actionPage) return false
        return true
    }

    /**
     * Nine fields are folded in declaration order as 31 * result + h, with null counted as 0. Only
     * the last field's hash is not multiplied: if every other field is null, the result equals
     * actionPage.hashCode().
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (this.title != null) this.title.hashCode() else 0)
        result = 31 * result + (if (this.subtitle != null) this.subtitle.hashCode() else 0)
        result = 31 * result + (if (this.benefits != null) this.benefits.hashCode() else 0)
        result = 31 * result + (if (this.homeText != null) this.homeText.hashCode() else 0)
        result = 31 * result + (if (this.searchText != null) this.searchText.hashCode() else 0)
        result = 31 * result + (if (this.homeCTAText != null) this.homeCTAText.hashCode() else 0)
        result = 31 * result + (if (this.searchCTAText != null) this.searchCTAText.hashCode() else 0)
        result = 31 * result + (if (this.footer != null) this.footer.hashCode() else 0)
        result = 31 * result + (if (this.actionPage != null) this.actionPage.hashCode() else 0)
        return result
    }

    /**
     * actionPage is printed under the label dialogContent.
     */
    override fun toString(): String {
        return "ScheduledCancellationBanner(title=" + this.title +
                ", subtitle=" + this.subtitle +
                ", benefits=" + this.benefits +
                ", homeText=" + this.homeText +
                ", searchText=" + this.searchText +
                ", homeCTAText=" + this.homeCTAText +
                ", searchCTAText=" + this.searchCTAText +
                ", footer=" + this.footer +
                ", dialogContent=" + this.actionPage + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledCancellationBanner> = ScheduledCancellationBannerCreator()
    }

}
