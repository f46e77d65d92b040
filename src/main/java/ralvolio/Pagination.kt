/*
 * Gson-mapped paging data with next page, number of pages and current page, plus currentPage and
 * lastPage as read-only aliases. It is parcelled as three ints, in the order nextPage,
 * numberPages, page.
 */
package ralvolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pagination(

	@field:SerializedName("nextPage")
	val nextPage: Int,

	@field:SerializedName("numberPages")
	val numberPages: Int,

	@field:SerializedName("page")
	val page: Int
): Parcelable {
    /** The page this response holds (from 1). */
    val currentPage: Int
        get() = page

    /** The last page there is. */
    val lastPage: Int
        get() = numberPages

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(nextPage)
        out.writeInt(numberPages)
        out.writeInt(page)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = PaginationCreator()
    }

    class PaginationCreator : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            // Arguments are evaluated left to right, so the three reads fill nextPage, numberPages
            // and page in the order writeToParcel wrote them.
            return Pagination(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }

    }
}
