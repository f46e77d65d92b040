package com.melratra.app.analytics.domain

import json.JsonKey

/**
 * The Kotlin property name differs from its JSON key, which the annotation supplies.
 */
data class HomeElements(
    @JsonKey("search_button")
    val searchButton: Map<String, String>?
)
