/*
 * Reads the "busca_vagas" object under the flow's screens as SearchJobEvent, which is null when
 * the key is absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class SearchJobScreens constructor(
    @SerializedName(value = "busca_vagas")
    val searchJobEvent: SearchJobEvent?
)
