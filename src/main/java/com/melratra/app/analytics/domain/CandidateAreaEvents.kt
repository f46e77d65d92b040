package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * elements may be null and has no default value.
 */
data class CandidateAreaEvents (
    @field:b_2("elements") val elements: CandidateAreaElements?
)
