package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only consentId is read back after a term is accepted.
 */
data class AcceptedTermResponse(
    @field:JsonKey("consentId")
    val consentId: String,
)
