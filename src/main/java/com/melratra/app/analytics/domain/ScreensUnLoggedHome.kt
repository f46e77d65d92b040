/*
 * Holds the Gson-parsed "home" object as UnLoggedHomeEvents, which is null when the key is absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensUnLoggedHome(
    @SerializedName(value = "home")
    val unLoggedHomeEvents: UnLoggedHomeEvents?
)
