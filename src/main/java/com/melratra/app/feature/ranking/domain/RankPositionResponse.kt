package com.melratra.app.feature.ranking.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * errors is typed List<Any>, so its entries have no fixed shape here.
 */
data class RankPositionResponse(

    @field:JsonKey("errors")
    val errors: List<Any>,

    @field:JsonKey("meta")
    val meta: Meta,

    @field:JsonKey("positions")
    val positions: List<Position>
)
