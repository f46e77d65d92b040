/*
 * Gson wrapper whose "elements" key holds the LoginElements maps.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class LoginEvents(
    @SerializedName("elements")
    val elements: LoginElements?
)
