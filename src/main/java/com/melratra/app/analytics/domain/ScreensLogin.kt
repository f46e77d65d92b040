/*
 * Holds the Gson-parsed "login" JSON object as LoginEvents, which is null when the key is absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensLogin(
    @SerializedName(value = "login")
    val loginEvents: LoginEvents?
)
