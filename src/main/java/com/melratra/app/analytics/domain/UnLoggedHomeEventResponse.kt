/*
 * Maps the "home" key to UnLoggedHomeFlow, from which the screens lead down to HomeElements.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class UnLoggedHomeEventResponse(
    @SerializedName(value = "home")
    val unLoggedHome: UnLoggedHomeFlow?
)
