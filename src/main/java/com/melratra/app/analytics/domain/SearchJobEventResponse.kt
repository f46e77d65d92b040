/*
 * Maps the "busca-vagas" key to SearchJobFlow, from which the screens lead down to SearchJobEvent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class SearchJobEventResponse constructor(
    @SerializedName(value = "busca-vagas")
    val searchJobFlow: SearchJobFlow?
)
