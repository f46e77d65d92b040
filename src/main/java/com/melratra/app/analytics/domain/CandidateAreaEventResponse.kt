package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * candidateAreaFlow may be null, so reach its screens and events through null checks.
 */
data class CandidateAreaEventResponse (
    @field:b_2("area-candidato") val candidateAreaFlow: CandidateAreaFlow?
)
