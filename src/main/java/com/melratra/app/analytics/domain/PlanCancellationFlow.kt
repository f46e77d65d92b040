package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Plan cancellation flow; holds only the nullable "backend_events" entry.
 */
data class PlanCancellationFlow(
    @JsonKey("backend_events")
    val backendEvent: PlanCancellationBackEndEvents?
)
