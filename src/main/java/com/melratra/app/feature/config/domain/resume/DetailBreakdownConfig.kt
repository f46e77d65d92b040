/*
 * Pairs a display label with a route string; either one may be null.
 */
package com.melratra.app.feature.config.domain.resume

import com.google.gson.annotations.SerializedName

data class DetailBreakdownConfig(
    @SerializedName("label")
    val label: String?,
    @SerializedName("route")
    val route: String?
)
