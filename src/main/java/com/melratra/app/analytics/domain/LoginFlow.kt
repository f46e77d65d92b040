package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Login flow; holds only the nullable "screens" entry.
 */
data class LoginFlow(
    @JsonKey("screens")
    val screens: ScreensLogin?
)
