/*
 * Serializable, Gson-mapped competitiveness figures for a job. All four fields are nullable, and
 * only freeUserPosition can be reassigned.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Competitiveness(
    @SerializedName("totalCandidates")
    val totalCandidates: Long?,

    @SerializedName("position")
    val position: Long?,

    @SerializedName("freeUserPosition")
    var freeUserPosition: Long?,

    @SerializedName("compatibility")
    val compatibility: String?
) : Serializable
