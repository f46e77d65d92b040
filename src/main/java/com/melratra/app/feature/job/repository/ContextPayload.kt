/*
 * Gson-mapped candidate and resume ids, written as snake_case keys and nested in
 * SimilarJobPayload.
 */
package com.melratra.app.feature.job.repository

import com.google.gson.annotations.SerializedName

data class ContextPayload(
    @SerializedName("candidate_id")
    val candidateId: String?,
    @SerializedName("resume_id")
    val resumeId: String?
)
