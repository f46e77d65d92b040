/*
 * Groups candidate, client metadata, plan and payment source for registration; trialEnd defaults
 * to 0 and typeInclusion to a fixed string when built in Kotlin.
 */
package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName

data class RegisterSubscriptionData(
    @SerializedName("candidate")
    val candidate: Candidate,
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("plan")
    val plan: Plan,
    @SerializedName("source")
    val source: Source,
    @SerializedName("trial_end")
    val trialEnd: Int = 0,
    @SerializedName("typeInclusion")
    val typeInclusion: String = "934"
)
