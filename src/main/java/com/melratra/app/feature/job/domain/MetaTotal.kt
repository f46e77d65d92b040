/*
 * Carries the two result counts, job ads and jobs, read from JSON.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetaTotal(
    @SerializedName("jobAds")
    val jobAds: Int,
    @SerializedName("jobs")
    val jobs: Int
) : Serializable
