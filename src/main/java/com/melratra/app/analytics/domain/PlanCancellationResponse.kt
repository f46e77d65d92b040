/*
 * Gson root for the "cancelamento-plano" key, holding the plan-cancellation flow or null.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class PlanCancellationResponse(
    @SerializedName("cancelamento-plano")
    val planCancellationFlow: PlanCancellationFlow?
)
