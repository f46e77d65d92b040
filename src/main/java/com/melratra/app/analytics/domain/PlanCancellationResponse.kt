package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Root object; only the "cancelamento-plano" key is read, and it may be null.
 */
data class PlanCancellationResponse(
    @JsonKey("cancelamento-plano")
    val planCancellationFlow: PlanCancellationFlow?
)
