package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Login events may be null; check before reading nested values.
 */
data class ScreensLogin(
    @b_2(value = "login")
    val loginEvents: LoginEvents?
)
