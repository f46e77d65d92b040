/*
 * Holds a start string and an end string from JSON. Both are private, so outside code can only
 * compare, hash, print or parcel them, and the parcel carries start then end.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ValidationDate(
    @field:SerializedName("start") private val start: String?,
    @field:SerializedName("end") private val end: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.start)
        out.writeString(this.end)
    }

    class ValidationDateCreator : Parcelable.Creator<ValidationDate> {

        /**
         * Kotlin evaluates arguments left to right, so the first readString yields start and the
         * second yields end, matching writeToParcel. Null strings pass through as null.
         */
        override fun createFromParcel(parcel: Parcel) = ValidationDate(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<ValidationDate?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValidationDate) return false
        if (this.start != other.start) return false
        if (this.end != other.end) return false
        return true
    }

    /**
     * For example, a null start and an end whose hash is h give 31 * 0 + h = h.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (this.start != null) this.start.hashCode() else 0)
        result = 31 * result + (if (this.end != null) this.end.hashCode() else 0)
        return result
    }

    override fun toString() = "ValidationDate(start=${this.start}, end=${this.end})"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationDate> = ValidationDateCreator()
    }

}
