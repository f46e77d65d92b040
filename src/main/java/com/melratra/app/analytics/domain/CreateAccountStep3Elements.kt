/*
 * Gson-mapped model for the analytics elements of account-creation step three, where each JSON key
 * maps to a string-to-string map.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class CreateAccountStep3Elements(
    @SerializedName("cargo_input")
    val roleInput: Map<String, String>?,
    @SerializedName("salario_input")
    val salaryInput: Map<String, String>?,
    @SerializedName("estado_input")
    val stateInput: Map<String, String>?,
    @SerializedName("cidade_select")
    val citySelected: Map<String, String>?,
    @SerializedName("pcd_checkbox")
    val pcdSelected: Map<String, String>?,
    @SerializedName("continue_button")
    val continueButton: Map<String, String>?
)
