/*
 * Gson root that reads the curriculum flow from the curriculo key.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CurriculumEventResponse (
    @SerializedName("curriculo")
    val curriculumFlow: CurriculumFlow?,
)
