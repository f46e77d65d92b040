package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Screens and backend events are independent, so either may be null.
 */
data class SearchJobFlow constructor(
    @b_2(value = "screens")
    val screens: SearchJobScreens?,
    @b_2(value = "backend_events")
    val backEndEvent: BackendEventSearchJob?
)
