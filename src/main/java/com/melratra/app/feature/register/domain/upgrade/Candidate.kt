package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Nested under "candidate" in RegisterSubscriptionData; id is required, never null.
 */
data class Candidate(
    @JsonKey("id")
    val id: Long
)
