package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Its label uses an underscore, unlike the hyphenated root label.
 */
data class SearchJobScreens constructor(
    @b_2(value = "busca_vagas")
    val searchJobEvent: SearchJobEvent?
)
