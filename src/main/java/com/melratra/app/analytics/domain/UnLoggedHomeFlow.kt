package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Any nested level may be null, so home elements need null checks.
 */
data class UnLoggedHomeFlow(
    @b_2(value = "screens")
    val screensUnLoggedHome: ScreensUnLoggedHome?
)
