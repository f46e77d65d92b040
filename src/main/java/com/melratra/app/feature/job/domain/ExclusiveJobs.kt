package com.melratra.app.feature.job.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nothing ties the fields together: limitExclusiveTime can be null even when isExclusive is true.
 */
data class ExclusiveJobs(
    @b_2("jobAdId")
    val jobAdId: Long,
    @b_2("isExclusive")
    val isExclusive: Boolean,
    @b_2("limitExclusiveTime")
    val limitExclusiveTime: Long?
): Serializable
