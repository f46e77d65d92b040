package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries the "home" label, which UnLoggedHomeEventResponse also uses one level up.
 */
data class ScreensUnLoggedHome(
    @b_2(value = "home")
    val unLoggedHomeEvents: UnLoggedHomeEvents?
)
