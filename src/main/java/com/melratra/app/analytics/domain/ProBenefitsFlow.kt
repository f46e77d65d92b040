package com.melratra.app.analytics.domain

import qg.b_2

data class ProBenefitsFlow(
    @field:b_2("screens")
    val screens: ScreensProBenefits?
)
