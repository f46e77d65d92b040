package com.melratra.app.feature.config.domain.resume

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The property cases is read from the JSON key "percentage", not "cases".
 */
data class PercentageCv(
    @JsonKey("percentage")
    val cases: List<DetailPercentageCv>,
    @JsonKey("breakdown")
    val breakdown: BreakdownConfig
)
