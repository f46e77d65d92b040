/*
 * Gson-mapped response that holds a title, description, total, pagination and a list of ResumeView
 * entries, and is made Parcelable by hand. writeToParcel and CalviLiaResponseCreator must use the
 * same field order: description, pagination, list size then each item, title, total. A change on
 * either side must be mirrored on the other, or every later read goes out of step.
 */
package ralvolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CalviLiaResponse(

	@field:SerializedName("description")
	val description: String,

	@field:SerializedName("pagination")
	val pagination: Pagination,

	@field:SerializedName("resumeViews")
	val resumeViews: List<ResumeView>,

	@field:SerializedName("title")
	val title: String,

	@field:SerializedName("total")
	val total: Int
)  : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(description)
		pagination.writeToParcel(out, flags)
		// The count goes first so the reader knows how many ResumeView records follow; an empty
		// list writes 0 and no items.
		out.writeInt(resumeViews.size)
		resumeViews.forEach {
			it.writeToParcel(out, flags)
		}
		out.writeString(title)
		out.writeInt(total)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CalviLiaResponse> = CalviLiaResponseCreator()
	}

	class CalviLiaResponseCreator : Parcelable.Creator<CalviLiaResponse> {
		override fun createFromParcel(parcel: Parcel): CalviLiaResponse {
			val description: String = parcel.readString()!!
			// Pagination's three ints come straight after description, written inline by
			// pagination.writeToParcel.
			val pagination: Pagination = Pagination.CREATOR.createFromParcel(parcel)
			val size: Int = parcel.readInt()
			val resumeViews: MutableList<ResumeView> = mutableListOf()
			for(index in 0 until size){
				resumeViews.add(ResumeView.CREATOR.createFromParcel(parcel))
			}
			val title: String = parcel.readString()!!
			val total: Int = parcel.readInt()
			return CalviLiaResponse(description, pagination, resumeViews, title, total)
		}

		override fun newArray(size: Int): Array<CalviLiaResponse?> {
			return arrayOfNulls(size)
		}

	}
}
