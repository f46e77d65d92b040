/*
 * Bundles a saved search configuration with its job alert, an optional auto-apply setting and an
 * optional ad count, parsed by Gson and passed between components as a Parcel. The configuration
 * and the alert are written first by their own writeToParcel, and the private constructor reads
 * them back in the same order.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class SearchJob(
    @SerializedName("searchConfiguration")
    val searchConfiguration: SearchConfiguration,
    @SerializedName("jobAlert")
    val jobAlert: JobAlert,
    @SerializedName("autoApply")
    val autoApply: AutoApply?,
    @SerializedName("totalJobAds")
    val totalJobAds: Int?
) : Parcelable {
    /**
     * Reads mirror writeToParcel: the configuration, then the alert, then the flag-guarded
     * autoApply and totalJobAds.
     */
    private constructor(parcel: Parcel) : this(
        SearchConfiguration.CREATOR.createFromParcel(parcel),
        parcelableCreator<JobAlert>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AutoApply.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        searchConfiguration.writeToParcel(parcel, flags)
        jobAlert.writeToParcel(parcel, flags)

        if (autoApply == null) writeInt(0) else {
            writeInt(1)
            autoApply.writeToParcel(parcel, flags)
        }

        if (totalJobAds == null) writeInt(0) else {
            writeInt(1)
            writeInt(totalJobAds)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchJob> {
        override fun createFromParcel(parcel: Parcel): SearchJob = SearchJob(parcel)
        override fun newArray(size: Int): Array<SearchJob?> = arrayOfNulls(size)
    }
}
