/*
 * Gson wrapper that reads the curriculum elements from the elements key.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CurriculumEvent (
    @SerializedName("elements")
    val elements: CurriculumElements?,
)
