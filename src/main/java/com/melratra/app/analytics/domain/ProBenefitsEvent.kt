/*
 * Gson data holder: the JSON key "elements" fills a nullable VantagensProElements.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ProBenefitsEvent(
    @field:SerializedName("elements") val elements: VantagensProElements?
)
