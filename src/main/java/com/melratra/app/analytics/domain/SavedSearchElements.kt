package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Each element is a whole nullable map, and the SerializedName strings differ from the property names.
 */
data class SavedSearchElements(
    @field:SerializedName("ativar-autoenvio_toggle")
    val enableAutoEnvioToggle: Map<String, String>?,
    @field:SerializedName("ativar-autoenvio_link")
    val enableAutoEnvioLink: Map<String, String>?,
    @field:SerializedName("modal-time")
    val modalTime: Map<String, String>?,
    @field:SerializedName("modal-time-p2_button")
    val modalTimeP2Button: Map<String, String>?
)
