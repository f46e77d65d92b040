package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Root of the search-jobs chain; each nested level can be null.
 */
data class SearchJobEventResponse constructor(
    @b_2(value = "busca-vagas")
    val searchJobFlow: SearchJobFlow?
)
