/*
 * Parcelable job alert holding an active flag and a frequency list; Parcelize generates the parcel
 * code.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class JobAlert(
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("frequency")
    val frequency: ArrayList<String>
) : Parcelable
