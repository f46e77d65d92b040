package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both plans are non-null, unlike the optional checkoutPlans field in Config.
 */
class CheckoutPlans(
    @JsonKey("control-plan") val controlPlan: PlanDescription,
    @JsonKey("professional") val professionalPlan: PlanDescription
)
