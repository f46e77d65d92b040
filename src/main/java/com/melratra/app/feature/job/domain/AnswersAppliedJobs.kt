/*
 * Question and answer text pair read through Gson; either side is null when missing.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AnswersAppliedJobs(
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String?
) : Serializable
