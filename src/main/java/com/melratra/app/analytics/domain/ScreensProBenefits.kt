package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pro benefits event is nullable and needs a null check before use.
 */
data class ScreensProBenefits constructor(
        @b_2(value = "vantagens-pro")
        val proBenefits: ProBenefitsEvent?
)
