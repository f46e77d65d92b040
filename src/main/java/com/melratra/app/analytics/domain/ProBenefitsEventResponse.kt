/*
 * Top-level Gson holder that reads the key "vantagens-pro" into a nullable ProBenefitsFlow.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ProBenefitsEventResponse(
    @field:SerializedName("vantagens-pro")
    val proBenefitsFlow: ProBenefitsFlow?
)
