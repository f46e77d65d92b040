/*
 * Wraps the similar-jobs list that Gson reads from the "jobs" key.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class SimilarJobResponse(
    @SerializedName("jobs")
    val jobs: List<SimilarJobs>? = emptyList()
)
