/*
 * Holds the Gson-parsed "vantagens-pro" JSON object, which is null when that key is missing.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensProBenefits constructor(
        @SerializedName(value = "vantagens-pro")
        val proBenefits: ProBenefitsEvent?
)
