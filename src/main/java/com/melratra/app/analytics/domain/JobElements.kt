/*
 * Wraps job-detail elements that Gson reads from the elements key, leaving them null if absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class JobElements(
    @SerializedName("elements")
    val elements: JobDetailElements?
)
