/*
 * Gson wrapper that reads the parse elements from the elements key.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CurriculumParse (
        @SerializedName("elements")
        val curriculumParseElements: CurriculumParseElements?
)
