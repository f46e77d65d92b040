/*
 * Gson model for a JSON root whose "sugestao-de-vaga" key holds the job-suggestion flow, or null
 * when absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class JobSuggestionEventResponse(
    @SerializedName("sugestao-de-vaga")
    val jobSuggestionflow: JobSuggestionFlow?
)
