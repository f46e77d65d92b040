package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every element is an optional string-to-string map. The JsonKey names mix hyphens and
 * underscores, and the serialized keys come from those strings, not from the property names.
 */
data class CreateAccountStep1Elements(
    @JsonKey("name_input") val userNameInput: Map<String, String>?,
    @JsonKey("email_input") val emailInput: Map<String, String>?,
    @JsonKey("celular_input") val celularInput: Map<String, String>?,
    @JsonKey("aceite_checkbox") val isCheckedPolicies: Map<String, String>?,
    @JsonKey("ja-possuo-conta_link") val hasCreateAccount: Map<String, String>?,
    @JsonKey("continuar_button") val buttonContinue: Map<String, String>?,
    @JsonKey("modal-passwordless") val modalPasswordless: Map<String, String>?,
    @JsonKey("modal-code_input") val modalInputCode: Map<String, String>?,
    @JsonKey("modal-resend-code_link") val modalResetCodeLink: Map<String, String>?,
    @JsonKey("modal-enter-password_link") val modalEnterPasswordLink: Map<String, String>?,
    @JsonKey("modal-confirm_button") val modalConfirmButton: Map<String, String>?
)
