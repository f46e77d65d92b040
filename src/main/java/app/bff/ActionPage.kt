/*
 * Parcelable, Gson-mapped model of a page's texts (title, body, button labels and a modal), with
 * hand-written value equality. writeToParcel and ActionPageCreator must stay in step. The creator
 * reads seven strings by position into the constructor, so the write order has to match the field
 * order.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ActionPage(
    @SerializedName("backButtonText")
    val backButtonText: String?,
    @SerializedName("modalCTA")
    val modalCta: String?,
    @SerializedName("modalText")
    val modalText: String?,
    @SerializedName("modalTitle")
    val modalTitle: String?,
    @SerializedName("okButtonText")
    val okButtonText: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two pages are equal when all seven nullable strings match, with null matching null; the
     * identity check runs first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionPage) {
            return false
        }
        if (this.backButtonText != other.backButtonText) {
            return false
        }
        if (this.modalCta != other.modalCta) {
            return false
        }
        if (this.modalText != other.modalText) {
            return false
        }
        if (this.modalTitle != other.modalTitle) {
            return false
        }
        if (this.okButtonText != other.okButtonText) {
            return false
        }
        if (this.text != other.text) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        return true
    }

    /**
     * A 31-multiplier fold over the same seven fields as equals, with null counting as 0, so equal
     * pages hash alike; overflow just wraps.
     */
    override fun hashCode(): Int {
        var result: Int = this.backButtonText?.hashCode() ?: 0
        result = result * 31 + (this.modalCta?.hashCode() ?: 0)
        result = result * 31 + (this.modalText?.hashCode() ?: 0)
        result = result * 31 + (this.modalTitle?.hashCode() ?: 0)
        result = result * 31 + (this.okButtonText?.hashCode() ?: 0)
        result = result * 31 + (this.text?.hashCode() ?: 0)
        return result * 31 + (this.title?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Labels modalCta with its JSON name modalCTA.
        return "ActionPage(backButtonText=${this.backButtonText}, modalCTA=${this.modalCta}, modalText=${this.modalText}, modalTitle=${this.modalTitle}, okButtonText=${this.okButtonText}, text=${this.text}, title=${this.title})"
    }

    /**
     * Writes the fields in constructor order. Inserting or reordering a field here without the
     * same change in createFromParcel shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.backButtonText)
        out.writeString(this.modalCta)
        out.writeString(this.modalText)
        out.writeString(this.modalTitle)
        out.writeString(this.okButtonText)
        out.writeString(this.text)
        out.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPage?> = ActionPageCreator()
    }

    class ActionPageCreator : Parcelable.Creator<ActionPage?> {
        override fun createFromParcel(parcel: Parcel): ActionPage? {
            return ActionPage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(n: Int): Array<ActionPage?> {
            // Returns an array of n nulls for the framework to fill.
            return arrayOfNulls(n)
        }
    }
}
