package com.melratra.app.feature.job.repository

import com.google.gson.annotations.SerializedName as b_2

/**
 * Either id may be null; the annotations fix the snake_case key names.
 */
data class ContextPayload(
    @b_2("candidate_id")
    val candidateId: String?,
    @b_2("resume_id")
    val resumeId: String?
)
