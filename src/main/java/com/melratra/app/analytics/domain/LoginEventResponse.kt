package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Root object; reads only the "login" key, which is null when absent.
 */
data class LoginEventResponse(
    @JsonKey("login")
    val loginFlow: LoginFlow?
)
