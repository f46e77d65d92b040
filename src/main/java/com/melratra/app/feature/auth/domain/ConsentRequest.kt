package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Every field is required with no default; Serializable lets the request travel in an Intent or
 * Bundle.
 */
data class ConsentRequest (
    @JsonKey("imageURL")
    val imageURL: String,

    @JsonKey("titleText")
    val titleText: String,

    @JsonKey("requiredTermsHeader")
    val requiredTermsHeader: String,

    @JsonKey("requiredTermsMessage")
    val requiredTermsMessage: String,

    @JsonKey("userConsentLabel")
    val userConsentLabel: String,

    @JsonKey("confirmationButtonText")
    val confirmationButtonText: String,

    @JsonKey("confirmationFeedbackText")
    val confirmationFeedbackText: String

): Serializable
