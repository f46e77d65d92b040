package com.melratra.app.feature.job.domain

import json.JsonKey

/**
 * jobs is nullable despite its empty-list default, so readers must handle both.
 */
data class SimilarJobResponse(
    @JsonKey("jobs")
    val jobs: List<SimilarJobs>? = emptyList()
)
