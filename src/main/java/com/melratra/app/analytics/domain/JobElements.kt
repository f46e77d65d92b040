package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The nested "elements" object is nullable, so callers must handle its absence.
 */
data class JobElements(
    @JsonKey("elements")
    val elements: JobDetailElements?
)
