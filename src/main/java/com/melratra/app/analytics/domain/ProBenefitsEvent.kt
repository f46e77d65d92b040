package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both this property and its type may be null, so callers must check elements first.
 */
data class ProBenefitsEvent(
    @field:b_2("elements") val elements: VantagensProElements?
)
