package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Uses the same "elements" key as JobElements but holds JobSuggestionElements instead.
 */
data class JobSuggestion(
    @JsonKey("elements")
    val elements: JobSuggestionElements?
)
