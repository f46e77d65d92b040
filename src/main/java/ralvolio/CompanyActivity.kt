/*
 * Gson-mapped id and name pair that can be carried in a Parcel. It is written as one int and then
 * one string, and CompanyActivityCreator reads them back in that order. ResumeView writes and
 * reads these records inline within its own parcel.
 */
package ralvolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompanyActivity(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("name")
	val name: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyActivity> = CompanyActivityCreator()
    }

    class CompanyActivityCreator : Parcelable.Creator<CompanyActivity> {
        override fun createFromParcel(parcel: Parcel): CompanyActivity {
            // Kotlin evaluates arguments left to right, so the id is read before the name,
            // matching the write order.
            return CompanyActivity(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompanyActivity?> {
            return arrayOfNulls(size)
        }

    }
}
