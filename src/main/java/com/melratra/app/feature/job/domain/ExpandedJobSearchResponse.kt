/*
 * Gson-mapped search response that holds metadata plus two separate ExpandedJobAd lists, read from
 * the jobs and jobsExpanded keys.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class ExpandedJobSearchResponse(
    @SerializedName("meta")
    val meta: Meta,

    @SerializedName("jobs")
    val jobs: List<ExpandedJobAd>,

    @SerializedName("jobsExpanded")
    val jobsExpanded: List<ExpandedJobAd>
)
