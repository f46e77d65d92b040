/*
 * Gson model for a consent screen: an image URL plus the title, terms header, terms message,
 * consent label, button text and feedback text. Each field maps to a JSON key of the same name. It
 * is Serializable, so the whole object can be stored or passed as one value.
 */
package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConsentRequest (
    @SerializedName("imageURL")
    val imageURL: String,

    @SerializedName("titleText")
    val titleText: String,

    @SerializedName("requiredTermsHeader")
    val requiredTermsHeader: String,

    @SerializedName("requiredTermsMessage")
    val requiredTermsMessage: String,

    @SerializedName("userConsentLabel")
    val userConsentLabel: String,

    @SerializedName("confirmationButtonText")
    val confirmationButtonText: String,

    @SerializedName("confirmationFeedbackText")
    val confirmationFeedbackText: String

): Serializable
