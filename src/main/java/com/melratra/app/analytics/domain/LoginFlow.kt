package com.melratra.app.analytics.domain

import serialization.JsonKey

/**
 * Login flow; holds only the nullable "screens" entry.
 */
data class LoginFlow(
    @JsonKey("screens")
    val screens: ScreensLogin?
)
