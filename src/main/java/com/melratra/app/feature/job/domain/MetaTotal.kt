package com.melratra.app.feature.job.domain

import json.JsonKey

/**
 * Result counts, split into job ads and jobs.
 */
data class MetaTotal(
    @JsonKey("jobAds")
    val jobAds: Int,
    @JsonKey("jobs")
    val jobs: Int
)
