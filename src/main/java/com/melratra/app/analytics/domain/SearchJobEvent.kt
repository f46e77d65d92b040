package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Innermost search-jobs level, reached through SearchJobEventResponse, SearchJobFlow and
 * SearchJobScreens.
 */
data class SearchJobEvent constructor(
    @b_2(value = "elements")
    val elements: JobSearchElements?
)
