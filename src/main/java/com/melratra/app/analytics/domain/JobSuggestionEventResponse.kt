package com.melratra.app.analytics.domain

import serialization.JsonKey

/**
 * Root object; only the "sugestao-de-vaga" key is read, which may be absent (null).
 */
data class JobSuggestionEventResponse(
    @JsonKey("sugestao-de-vaga")
    val jobSuggestionflow: JobSuggestionFlow?
)
