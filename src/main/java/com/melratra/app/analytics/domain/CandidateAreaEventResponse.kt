/*
 * Gson root model reading the JSON key area-candidato into a nullable CandidateAreaFlow.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CandidateAreaEventResponse (
    @field:SerializedName("area-candidato") val candidateAreaFlow: CandidateAreaFlow?
)
