/*
 * Holds the "screens" object, parsed into ScreensUnLoggedHome, which is null when the key is
 * absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class UnLoggedHomeFlow(
    @SerializedName(value = "screens")
    val screensUnLoggedHome: ScreensUnLoggedHome?
)
