/*
 * Groups the job-detail screens and backend events, each parsed by Gson from its own annotated
 * JSON key.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class JobDetailFlow(
    @SerializedName("screens")
    val screensJobDetail: ScreensJobDetail?,
    @SerializedName("backend_events")
    val backendEventsJobDetail: BackendEventsJobDetail,
)
