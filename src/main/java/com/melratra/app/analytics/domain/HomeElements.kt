package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The Kotlin property name differs from its JSON key, which the annotation supplies.
 */
data class HomeElements(
    @JsonKey("search_button")
    val searchButton: Map<String, String>?
)
