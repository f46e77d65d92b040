package com.melratra.app.feature.user.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Serializable, so Term must be too for the terms and contracts lists to serialize.
 * requiredTermsMessage is the only var and can change after parsing.
 */
data class ConsentContent(
    @field:JsonKey("imageURL")
    val imageURL: String,
    @field:JsonKey("titleText")
    val titleText: String,
    @field:JsonKey("requiredTermsHeader")
    val requiredTermsHeader: String,
    @field:JsonKey("requiredTermsMessage")
    var requiredTermsMessage: String,
    @field:JsonKey("userConsentLabel")
    val userConsentLabel: String,
    @field:JsonKey("confirmationButtonText")
    val confirmationButtonText: String,
    @field:JsonKey("confirmationFeedbackText")
    val confirmationFeedbackText: String,
    @field:JsonKey("terms")
    val terms: List<Term>,
    @field:JsonKey("contracts")
    val contracts: List<Term>,
) : Serializable
