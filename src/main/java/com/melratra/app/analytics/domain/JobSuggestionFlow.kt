package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Screens may be null, but backend_events is declared non-null, unlike the screens field.
 */
data class JobSuggestionFlow(
    @JsonKey("screens")
    val screensJobSuggestion: ScreensJobSuggestion?,

    @JsonKey("backend_events")
    val backendEventsJobSuggestion: BackendEventsJobSuggestion
)
