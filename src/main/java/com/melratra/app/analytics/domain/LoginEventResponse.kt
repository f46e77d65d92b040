/*
 * Gson root for the "login" key, holding the login flow or null.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class LoginEventResponse(
    @SerializedName("login")
    val loginFlow: LoginFlow?
)
