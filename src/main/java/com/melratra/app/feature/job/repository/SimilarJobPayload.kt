package com.melratra.app.feature.job.repository

import com.google.gson.annotations.SerializedName as b_2

/**
 * channel keeps its default unless the caller passes or reassigns it.
 */
data class SimilarJobPayload(
    @b_2("job_id")
    val jobId: String?,
    @b_2("context")
    val context: ContextPayload?,
    @b_2("channel")
    var channel: String? = "vagas-similares-android"
)
