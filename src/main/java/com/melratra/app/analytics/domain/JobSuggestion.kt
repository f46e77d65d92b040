/*
 * Same shape as JobElements, but its elements key holds job-suggestion elements.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class JobSuggestion(
    @SerializedName("elements")
    val elements: JobSuggestionElements?
)
