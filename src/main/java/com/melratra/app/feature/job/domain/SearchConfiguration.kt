/*
 * Holds one saved job search's filters, which Gson reads from JSON through the SerializedName
 * keys, and carries them between Android components as a Parcel. The private parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so adding or reordering a field
 * means changing both sides together. Each list is written as a count followed by its items. The
 * salary and the nullable state and city lists first write a presence flag, while role and
 * workModel rely on Parcel's own null handling. CREATOR exposes the parcel constructor to the
 * framework.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.melratra.app.feature.user.domain.HierarchicalLevel

import com.google.gson.annotations.SerializedName

data class SearchConfiguration(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("hierarchicalLevels")
    val hierarchicalLevels: List<HierarchicalLevel>,
    @SerializedName("professionalAreas")
    val professionalAreas: List<ProfessionalAreas>,
    @SerializedName("salary")
    val salary: SalarySaved?,
    @SerializedName("salaryNegotiable")
    val salaryNegotiable: Boolean = false,
    @SerializedName("ppd")
    val ppd: List<PpdSaved>,
    @SerializedName("state")
    val state: List<StateResponse>?,
    @SerializedName("city")
    val city: List<CityResponse>?,
    @SerializedName("role")
    val role: Role?,
    @SerializedName("work_model")
    val workModel: List<String>?
) : Parcelable {
    /**
     * Reads back in writeToParcel's order, and one misread value shifts every read after it. Each
     * list is rebuilt as an ArrayList by reading its size and then looping that many times, so a
     * size of 0 gives an empty list.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        arrayListOf<HierarchicalLevel>().let {
            val size = parcel.readInt()

            (0 until size).forEach { _ ->
                it.add(parcel.readSerializable() as HierarchicalLevel)
            }

            it
        },
        arrayListOf<ProfessionalAreas>().let {
            val size = parcel.readInt()

            (0 until size).forEach { _ ->
                it.add(ProfessionalAreas.CREATOR.createFromParcel(parcel))
            }

            it
        },
        if (parcel.readInt() == 0) null else parcelableCreator<SalarySaved>().createFromParcel(parcel),
        parcel.readInt() != 0,
        arrayListOf<PpdSaved>().let {
            val size = parcel.readInt()

            (0 until size).forEach { _ ->
                it.add(PpdSaved.CREATOR.createFromParcel(parcel))
            }

            it
        },
        if (parcel.readInt() == 0) null else {
            arrayListOf<StateResponse>().let {
                val size = parcel.readInt()

                (0 until size).forEach { _ ->
                    it.add(StateResponse.CREATOR.createFromParcel(parcel))
                }

                it
            }
        },
        if (parcel.readInt() == 0) null else {
            arrayListOf<CityResponse>().let {
                val size = parcel.readInt()

                (0 until size).forEach { _ ->
                    it.add(CityResponse.CREATOR.createFromParcel(parcel))
                }

                it
            }
        },
        parcel.readSerializable() as Role?,
        parcel.createStringArrayList()
    )

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(id)
        writeString(name)

        // The size goes first so the reader knows how many Serializable entries follow.
        writeInt(hierarchicalLevels.size)
        hierarchicalLevels.forEach {
            writeSerializable(it)
        }

        writeInt(professionalAreas.size)
        professionalAreas.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (salary == null) {
            writeInt(0)
        } else {
            writeInt(1)
            salary.writeToParcel(parcel, flags)
        }
        writeInt(if (salaryNegotiable) 1 else 0)

        writeInt(ppd.size)
        ppd.forEach {
            it.writeToParcel(parcel, flags)
        }

        // A null list writes only the flag 0, while an empty list writes 1 and then 0, so the two
        // cases stay distinct after reading.
        if (state == null) writeInt(0) else {
            writeInt(1)
            writeInt(state.size)

            state.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (city == null) writeInt(0) else {
            writeInt(1)
            writeInt(city.size)

            city.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        writeSerializable(role)
        writeStringList(workModel)
    }

    /**
     * Named CREATOR so the framework finds it as the Parcelable creator; newArray only allocates
     * null slots.
     */
    companion object CREATOR : Parcelable.Creator<SearchConfiguration> {
        override fun createFromParcel(parcel: Parcel): SearchConfiguration = SearchConfiguration(parcel)
        override fun newArray(size: Int): Array<SearchConfiguration?> = arrayOfNulls(size)
    }
}
