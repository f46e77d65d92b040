/*
 * Extension helpers that derive an apply tag or a JobAdDetail from an ExpandedJobAd.
 */
@file:JvmName("ExpandedJobAdKt")

package com.melratra.app.feature.job.domain

fun ExpandedJobAd.getApplyTag(): ApplyTag? = ApplyTagCreator().create(this)

/**
 * stateJobAd is not carried over into the result.
 */
fun ExpandedJobAd.toJobAdDetail() = JobAdDetail(
    ad = JobAd(this.job),
    pastApplies = this.pastApplies,
    isBookmarked = this.isBookmarked,
    exclusiveFeatures = this.exclusiveFeatures
)
