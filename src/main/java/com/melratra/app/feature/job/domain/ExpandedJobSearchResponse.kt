package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both lists hold ExpandedJobAd, and nothing here merges or deduplicates them.
 */
data class ExpandedJobSearchResponse(
    @b_2("meta")
    val meta: Meta,

    @b_2("jobs")
    val jobs: List<ExpandedJobAd>,

    @b_2("jobsExpanded")
    val jobsExpanded: List<ExpandedJobAd>
)
