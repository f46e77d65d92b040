/*
 * Request body for similar-jobs lookups: a job id, the candidate and resume context, and a mutable
 * channel that defaults to "vagas-similares-android".
 */
package com.melratra.app.feature.job.repository

import com.google.gson.annotations.SerializedName

data class SimilarJobPayload(
    @SerializedName("job_id")
    val jobId: String?,
    @SerializedName("context")
    val context: ContextPayload?,
    @SerializedName("channel")
    var channel: String? = "vagas-similares-android"
)
