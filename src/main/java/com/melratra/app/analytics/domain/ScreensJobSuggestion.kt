/*
 * Holds the Gson-parsed "sugestao-de-vaga" JSON object, which is null when that key is missing.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensJobSuggestion constructor(
    @SerializedName(value = "sugestao-de-vaga")
    val jobSuggestion: JobSuggestion?
)
