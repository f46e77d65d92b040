/*
 * Gson model for a modal's text, button label and optional multiplier list.
 */
package com.melratra.app.feature.config.domain

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Only textButton is non-null, and the multiplier values stay as strings.
 */
data class ModalTimeResponse(
    @SerializedName("text")
    val description: String?,
    @SerializedName("cta_text")
    val textButton: String,
    @SerializedName("multiplier_factor")
    val multiplierFactor: ArrayList<String>?
)
