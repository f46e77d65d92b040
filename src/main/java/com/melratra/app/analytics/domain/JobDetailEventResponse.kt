package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds the single flow object under "detalhe-da-vaga". It is nullable.
 */
data class JobDetailEventResponse(
    @JsonKey("detalhe-da-vaga")
    val jobDetailflow: JobDetailFlow?
)
