/*
 * Gson model of one candidate, job and CV-profile id triple to rank; its JSON keys match those in
 * Position.
 */
package com.melratra.app.feature.ranking.domain

import com.google.gson.annotations.SerializedName

data class RankPositionItem(
    @field:SerializedName("candidate_id")
    val candidateId: String,
    @field:SerializedName("job_id")
    val jobId: String,
    @field:SerializedName("cv_profile_id")
    val cvProfileId: String
)
