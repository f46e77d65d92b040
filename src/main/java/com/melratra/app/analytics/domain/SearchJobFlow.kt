/*
 * Splits the job-search flow into "screens" and "backend_events" parts, and Gson leaves either one
 * null when its key is absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class SearchJobFlow constructor(
    @SerializedName(value = "screens")
    val screens: SearchJobScreens?,
    @SerializedName(value = "backend_events")
    val backEndEvent: BackendEventSearchJob?
)
