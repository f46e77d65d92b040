/*
 * Holds a saved salary-range id and its range; Gson skips the transient salaryRange, so JSON
 * carries only id.
 */
package com.melratra.app.feature.job.domain

import android.os.Parcelable
import com.melratra.app.feature.config.domain.SalaryRange
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalarySaved(
    @SerializedName("id") val id: Long,
    @Transient var salaryRange: SalaryRange?
) : Parcelable
