package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only message and isEnabled are non-null; url and period are optional.
 */
data class Communication(
    val message: String,
    val url: String?,
    @JsonKey("enable") val isEnabled: Boolean,
    @JsonKey("date") val period: CommunicationPeriod?
)
