/*
 * Describes a titled list of steps decoded from JSON through Gson and parcels it for passing
 * between Android components. The outer writeToParcel writes a list marker, the count, then one
 * marker and inline Item per entry; each Item writes its strings, a marked total and a marked
 * ExpandedTransparency inline. CREATOR.createFromParcel reverses this in the same order, so any
 * change to field order on one side must be mirrored on the other or later reads land on the wrong
 * values.
 */
package app.bff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HiringProcess(
    @field:SerializedName("items") val items: List<Item?>?,
    @field:SerializedName("subtitle") val subtitle: String?,
    @field:SerializedName("title") val title: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list and each of its entries are preceded by a marker: 0 for null, 1 for present
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count tells the reader how many entry markers follow; items [a, null] write 1,
            // 2, 1, a's fields, 0.
            out.writeInt(items.size)
            for (item in items) {
                if (item == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(subtitle)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<HiringProcess> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                HiringProcess(
                    items = if (readInt() == 0) {
                        null
                    } else {
                        // The list is sized to the written count, and null entries stay in place,
                        // so position and length match the original.
                        val size = readInt()
                        val list = ArrayList<Item?>(size)
                        repeat(size) {
                            list.add(if (readInt() == 0) null else Item.CREATOR.createFromParcel(this))
                        }
                        list
                    },
                    subtitle = readString(),
                    title = readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<HiringProcess?>(size)
    }

    /**
     * One step of the list; its parcel layout is nested inside the outer HiringProcess stream
     * rather than written as a separate parcelable.
     */
    data class Item(
        @field:SerializedName("slug") val slug: String?,
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("description") val description: String?,
        @field:SerializedName("descriptionShadow") val descriptionShadow: String?,
        @field:SerializedName("total") val total: Int?,
        @field:SerializedName("expanded") val expanded: ExpandedTransparency?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(slug)
            out.writeString(title)
            out.writeString(description)
            out.writeString(descriptionShadow)
            // Nullable values are preceded by a marker: 0 for null, 1 for a present value
            if (total == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(total)
            }
            if (expanded == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                expanded.writeToParcel(out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            /**
             * Reads in write order, each marker before its value, so a total of 0 is written 1, 0
             * and comes back as 0, not null.
             */
            override fun createFromParcel(parcel: Parcel) =
                Item(
                    slug = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    descriptionShadow = parcel.readString(),
                    total = if (parcel.readInt() == 0) null else parcel.readInt(),
                    expanded = if (parcel.readInt() != 0) ExpandedTransparency.CREATOR.createFromParcel(parcel) else null
                )

            override fun newArray(size: Int) = arrayOfNulls<Item?>(size)
        }
    }
}
