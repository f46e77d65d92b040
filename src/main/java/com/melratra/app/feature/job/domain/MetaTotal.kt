package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Result counts, split into job ads and jobs.
 */
data class MetaTotal(
    @JsonKey("jobAds")
    val jobAds: Int,
    @JsonKey("jobs")
    val jobs: Int
)
