package com.melratra.app.analytics.domain

import serialization.JsonKey

/**
 * Root object; only the "cancelamento-plano" key is read, and it may be null.
 */
data class PlanCancellationResponse(
    @JsonKey("cancelamento-plano")
    val planCancellationFlow: PlanCancellationFlow?
)
