/*
 * Holds the title, body text, benefit lines and button labels of a cancellation modal; Gson maps
 * three snake_case JSON keys onto camelCase fields, and Serializable lets it travel whole.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancellationModalUpgrade(
    val benefits: List<String>,
    @SerializedName("label_continue") val labelContinue: String,
    @SerializedName("label_left_cart") val labelLeftCart: String,
    @SerializedName("prefooter_text") val prefooterText: String,
    val text: String,
    val title: String
) : Serializable
