/*
 * Gson model for the plan-cancellation flow, holding its "backend_events" object.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class PlanCancellationFlow(
    @SerializedName("backend_events")
    val backendEvent: PlanCancellationBackEndEvents?
)
