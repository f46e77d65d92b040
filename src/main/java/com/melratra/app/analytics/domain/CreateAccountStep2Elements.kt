package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Serialized keys come from the JsonKey strings, and every element may be null.
 */
data class CreateAccountStep2Elements(
    @JsonKey("password_input") val passwordInput: Map<String, String>?,
    @JsonKey("fail-password_input") val failPasswordInput: Map<String, String>?,
    @JsonKey("continue_button") val continueButton: Map<String, String>?
)
