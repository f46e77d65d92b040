package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * stateJobAd is the only mutable field and the only one without a b_2 annotation.
 */
data class ExpandedJobAd(
    @b_2("apply")
    val pastApplies: PastApplies,

    @b_2("isBookmarked")
    val isBookmarked: Boolean?,

    @b_2("job")
    val job: ExpandedJob,

    @b_2("exclusiveFeatures")
    val exclusiveFeatures: ExclusiveFeatures?,

    var stateJobAd: StateJobAd?
) : Serializable
