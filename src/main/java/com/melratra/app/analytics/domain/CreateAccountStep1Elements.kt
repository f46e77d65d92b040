package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Every element is an optional string-to-string map. The SerializedName names mix hyphens and
 * underscores, and the serialized keys come from those strings, not from the property names.
 */
data class CreateAccountStep1Elements(
    @SerializedName("name_input") val userNameInput: Map<String, String>?,
    @SerializedName("email_input") val emailInput: Map<String, String>?,
    @SerializedName("celular_input") val celularInput: Map<String, String>?,
    @SerializedName("aceite_checkbox") val isCheckedPolicies: Map<String, String>?,
    @SerializedName("ja-possuo-conta_link") val hasCreateAccount: Map<String, String>?,
    @SerializedName("continuar_button") val buttonContinue: Map<String, String>?,
    @SerializedName("modal-passwordless") val modalPasswordless: Map<String, String>?,
    @SerializedName("modal-code_input") val modalInputCode: Map<String, String>?,
    @SerializedName("modal-resend-code_link") val modalResetCodeLink: Map<String, String>?,
    @SerializedName("modal-enter-password_link") val modalEnterPasswordLink: Map<String, String>?,
    @SerializedName("modal-confirm_button") val modalConfirmButton: Map<String, String>?
)
