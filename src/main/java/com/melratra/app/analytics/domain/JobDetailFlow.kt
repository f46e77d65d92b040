package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Screens may be null, but backend events are declared non-nullable.
 */
data class JobDetailFlow(
    @JsonKey("screens")
    val screensJobDetail: ScreensJobDetail?,
    @JsonKey("backend_events")
    val backendEventsJobDetail: BackendEventsJobDetail,
)
