/*
 * Gson holder that maps the JSON key "area-candidato" onto a nullable CandidateAreaEvents.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensCandidateArea(
    @field:SerializedName("area-candidato") val candidateAreaEvents: CandidateAreaEvents?
)
