package com.melratra.app.feature.ranking.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One candidate, job and CV-profile triple; the same ids appear in Position.
 */
data class RankPositionItem(
    @field:JsonKey("candidate_id")
    val candidateId: String,
    @field:JsonKey("job_id")
    val jobId: String,
    @field:JsonKey("cv_profile_id")
    val cvProfileId: String
)
