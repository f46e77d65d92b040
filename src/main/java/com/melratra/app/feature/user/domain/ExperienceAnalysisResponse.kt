package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * message is nullable, so the response may omit it.
 */
data class ExperienceAnalysisResponse(
    @field:JsonKey("message")
    val message: String?,
)
