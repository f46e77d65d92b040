/*
 * Wraps the job-detail flow that Gson reads from one nested JSON key.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class JobDetailEventResponse(
    @SerializedName("detalhe-da-vaga")
    val jobDetailflow: JobDetailFlow?
)
