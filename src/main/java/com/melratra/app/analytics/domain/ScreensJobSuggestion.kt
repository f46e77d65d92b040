package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * The suggestion field is nullable, so readers must handle its absence.
 */
data class ScreensJobSuggestion constructor(
    @b_2(value = "sugestao-de-vaga")
    val jobSuggestion: JobSuggestion?
)
