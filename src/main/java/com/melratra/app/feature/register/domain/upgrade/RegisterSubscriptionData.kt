package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unless callers override them, trialEnd is sent as 0 and typeInclusion as "934".
 */
data class RegisterSubscriptionData(
    @JsonKey("candidate")
    val candidate: Candidate,
    @JsonKey("metadata")
    val metadata: Metadata,
    @JsonKey("plan")
    val plan: Plan,
    @JsonKey("source")
    val source: Source,
    @JsonKey("trial_end")
    val trialEnd: Int = 0,
    @JsonKey("typeInclusion")
    val typeInclusion: String = "934"
)
