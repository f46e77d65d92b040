/*
 * Gson model splitting one flow into its screens object and its backend_events maps, both
 * nullable.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CandidateAreaFlow  (
    @field:SerializedName("screens") val screensCandidateArea: ScreensCandidateArea?,
    @field:SerializedName("backend_events") val backendEvent: CandidateAreaBackEndEvents?,
)
