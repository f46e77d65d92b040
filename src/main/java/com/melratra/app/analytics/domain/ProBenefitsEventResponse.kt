package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Top of the chain ProBenefitsFlow then ScreensProBenefits; every level is nullable.
 */
data class ProBenefitsEventResponse(
    @field:b_2("vantagens-pro")
    val proBenefitsFlow: ProBenefitsFlow?
)
