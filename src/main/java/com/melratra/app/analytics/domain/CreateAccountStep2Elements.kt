package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Serialized keys come from the SerializedName strings, and every element may be null.
 */
data class CreateAccountStep2Elements(
    @SerializedName("password_input") val passwordInput: Map<String, String>?,
    @SerializedName("fail-password_input") val failPasswordInput: Map<String, String>?,
    @SerializedName("continue_button") val continueButton: Map<String, String>?
)
