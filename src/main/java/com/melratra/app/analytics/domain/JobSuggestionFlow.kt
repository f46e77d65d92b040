/*
 * Gson model for one job-suggestion flow, pairing its "screens" data with its "backend_events"
 * data.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class JobSuggestionFlow(
    @SerializedName("screens")
    val screensJobSuggestion: ScreensJobSuggestion?,

    @SerializedName("backend_events")
    val backendEventsJobSuggestion: BackendEventsJobSuggestion
)
