/*
 * Gson-mapped Serializable record saying whether a match holds for the job ad identified by
 * jobAdId.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BadgeCandidateScore(
    @SerializedName("jobAdId")
    val jobAdId: Long,

    @SerializedName("match")
    val match: Boolean
) : Serializable
