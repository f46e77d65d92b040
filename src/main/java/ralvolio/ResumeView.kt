/*
 * Gson-mapped record holding description, hirerName, lastSeen and total, plus an optional site,
 * confidentiality flag and company activity list. It is parcelled by hand: writeToParcel writes
 * fields in a fixed order, and ResumeViewCreator reads them back in exactly that order, since a
 * Parcel carries no field names. The nullable list, each nullable element and the nullable Boolean
 * each get a leading int flag, while site relies on the Parcel's own null handling for strings.
 */
package ralvolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResumeView(

    @field:SerializedName("companyActivities")
    val companyActivities: List<CompanyActivity?>?,

    @field:SerializedName("description")
    val description: String,

    @field:SerializedName("hirerName")
    val hirerName: String,

    @field:SerializedName("isConfidentialCompany")
    val isConfidentialCompany: Boolean?,

    @field:SerializedName("lastSeen")
    val lastSeen: String,

    @field:SerializedName("site")
    val site: String?,

    @field:SerializedName("total")
    val total: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0 (null) or 1 (present) marker
        if(companyActivities == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The element count follows the flag, then each element as its own flag plus, if
            // present, its id and name. For example, [a, null] writes 1, 2, 1, a's id and name, 0.
            out.writeInt(companyActivities.size)
            companyActivities.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(description)
        out.writeString(hirerName)
        if(isConfidentialCompany == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean becomes 1 or 0 after the presence flag, so true writes 1, 1; false
            // writes 1, 0; and null writes a single 0.
            out.writeInt(if (isConfidentialCompany) 1 else 0)
        }
        out.writeString(lastSeen)
        // site has no marker because writeString accepts null and readString gives it back, which
        // is why only this string skips !! when read.
        out.writeString(site)
        out.writeInt(total)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResumeView> = ResumeViewCreator()
    }

    class ResumeViewCreator : Parcelable.Creator<ResumeView> {
        override fun createFromParcel(parcel: Parcel): ResumeView {
            var companyActivityList: MutableList<CompanyActivity?>? = null
            // A 0 flag means the list was null; any other value means a count and flagged elements
            // follow.
            when(parcel.readInt()){
                0 -> companyActivityList = null
                else -> {
                    companyActivityList = mutableListOf()
                    val companyActivitySize: Int = parcel.readInt()
                    for(index in 0 until companyActivitySize){
                        val isNull = parcel.readInt()
                        val element: CompanyActivity? = when (isNull){
                            0 -> null
                            else -> CompanyActivity.CREATOR.createFromParcel(parcel)
                        }
                        companyActivityList.add(element)
                    }
                }
            }
            // Arguments are evaluated left to right, matching the write order: description,
            // hirerName, confidentiality, lastSeen, site, total.
            return ResumeView(companyActivityList,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    when(parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt())

        }

        override fun newArray(size: Int): Array<ResumeView?> {
            return arrayOfNulls(size)
        }

    }
}
