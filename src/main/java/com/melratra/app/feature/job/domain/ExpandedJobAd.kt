package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * stateJobAd is the only mutable field and the only one without a SerializedName annotation.
 */
data class ExpandedJobAd(
    @SerializedName("apply")
    val pastApplies: PastApplies,

    @SerializedName("isBookmarked")
    val isBookmarked: Boolean?,

    @SerializedName("job")
    val job: ExpandedJob,

    @SerializedName("exclusiveFeatures")
    val exclusiveFeatures: ExclusiveFeatures?,

    var stateJobAd: StateJobAd?
) : Serializable
