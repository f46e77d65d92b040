/*
 * Gson maps one job ad's exclusivity flag; limitExclusiveTime is nullable, so it stays null when
 * the key is absent.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ExclusiveJobs(
    @SerializedName("jobAdId")
    val jobAdId: Long,
    @SerializedName("isExclusive")
    val isExclusive: Boolean,
    @SerializedName("limitExclusiveTime")
    val limitExclusiveTime: Long?
): Serializable
