/*
 * Holds the Gson-parsed "elements" object as HomeElements, which is null when the key is absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class UnLoggedHomeEvents(
    @SerializedName(value = "elements")
    val elements: HomeElements?
)
