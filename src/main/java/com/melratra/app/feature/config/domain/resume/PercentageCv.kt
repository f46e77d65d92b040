/*
 * Bundles the percentage bands, read from the JSON key percentage, with the section breakdown.
 */
package com.melratra.app.feature.config.domain.resume

import com.google.gson.annotations.SerializedName

data class PercentageCv(
    @SerializedName("percentage")
    val cases: List<DetailPercentageCv>,
    @SerializedName("breakdown")
    val breakdown: BreakdownConfig
)
