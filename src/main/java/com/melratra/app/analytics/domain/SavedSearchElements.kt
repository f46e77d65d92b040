package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each element is a whole nullable map, and the b_2 strings differ from the property names.
 */
data class SavedSearchElements(
    @field:b_2("ativar-autoenvio_toggle")
    val enableAutoEnvioToggle: Map<String, String>?,
    @field:b_2("ativar-autoenvio_link")
    val enableAutoEnvioLink: Map<String, String>?,
    @field:b_2("modal-time")
    val modalTime: Map<String, String>?,
    @field:b_2("modal-time-p2_button")
    val modalTimeP2Button: Map<String, String>?
)
