package com.melratra.app.feature.config.domain.resume

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Label and route are both nullable, so callers must handle either being absent.
 */
data class DetailBreakdownConfig(
    @JsonKey("label")
    val label: String?,
    @JsonKey("route")
    val route: String?
)
