package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wraps the login elements under "elements"; the field is null if that key is absent.
 */
data class LoginEvents(
    @JsonKey("elements")
    val elements: LoginElements?
)
