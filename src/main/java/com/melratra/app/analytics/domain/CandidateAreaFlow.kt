package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Either part may be null independently, so check each one before use.
 */
data class CandidateAreaFlow  (
    @field:b_2("screens") val screensCandidateArea: ScreensCandidateArea?,
    @field:b_2("backend_events") val backendEvent: CandidateAreaBackEndEvents?,
)
