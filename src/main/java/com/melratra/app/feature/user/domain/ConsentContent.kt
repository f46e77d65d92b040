/*
 * Holds the texts, image URL and two Term lists for a consent prompt, mapped by Gson and
 * Serializable so it can be passed whole. requiredTermsMessage is the only var, so it can be
 * replaced after parsing. Terms and contracts share the Term type.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ConsentContent(
    @field:SerializedName("imageURL")
    val imageURL: String,
    @field:SerializedName("titleText")
    val titleText: String,
    @field:SerializedName("requiredTermsHeader")
    val requiredTermsHeader: String,
    @field:SerializedName("requiredTermsMessage")
    var requiredTermsMessage: String,
    @field:SerializedName("userConsentLabel")
    val userConsentLabel: String,
    @field:SerializedName("confirmationButtonText")
    val confirmationButtonText: String,
    @field:SerializedName("confirmationFeedbackText")
    val confirmationFeedbackText: String,
    @field:SerializedName("terms")
    val terms: List<Term>,
    @field:SerializedName("contracts")
    val contracts: List<Term>,
) : Serializable
