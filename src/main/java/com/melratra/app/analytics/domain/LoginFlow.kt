/*
 * Gson model for the login flow, carrying its "screens" object when present.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class LoginFlow(
    @SerializedName("screens")
    val screens: ScreensLogin?
)
