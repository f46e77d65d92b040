/*
 * Gson model wrapping the elements object as CandidateAreaElements, null when the key is missing.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CandidateAreaEvents (
    @field:SerializedName("elements") val elements: CandidateAreaElements?
)
