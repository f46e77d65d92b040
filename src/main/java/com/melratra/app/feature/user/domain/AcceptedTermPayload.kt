package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body for a term action; termVersion is serialized as a number.
 */
data class AcceptedTermPayload(
    @field:JsonKey("termId")
    val termId: String,
    @field:JsonKey("termVersion")
    val termVersion: Int,
    @field:JsonKey("action")
    val action: String,
)
