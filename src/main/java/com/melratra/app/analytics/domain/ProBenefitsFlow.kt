package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

data class ProBenefitsFlow(
    @field:b_2("screens")
    val screens: ScreensProBenefits?
)
