/*
 * Gson-mapped flag marking a job as aggregated, plus its apply URL; either is null when absent.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AggregatedJob(
    @SerializedName("aggregated_job")
    val isAggregatedJob: Boolean?,
    @SerializedName("apply_url")
    val applyUrl: String?
) : Serializable
