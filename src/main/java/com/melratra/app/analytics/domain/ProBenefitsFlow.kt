/*
 * Middle link of the chain: the key "screens" holds ScreensProBenefits, which may be null.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ProBenefitsFlow(
    @field:SerializedName("screens")
    val screens: ScreensProBenefits?
)
