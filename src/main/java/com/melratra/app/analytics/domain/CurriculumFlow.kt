/*
 * Gson model pairing the curriculum flow's screens with its backend events.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CurriculumFlow (
    @SerializedName("screens")
    val screens: ScreensCurriculum?,
    @SerializedName("backend_events")
    val backEndResponse: BackendResponseEvents?
)
