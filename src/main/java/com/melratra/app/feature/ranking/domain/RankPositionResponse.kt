/*
 * Gson model of a ranking reply: errors, Meta version info and Position results.
 */
package com.melratra.app.feature.ranking.domain

import com.google.gson.annotations.SerializedName

/**
 * Errors are typed Any, so Gson builds generic maps, lists or primitives.
 */
data class RankPositionResponse(

    @field:SerializedName("errors")
    val errors: List<Any>,

    @field:SerializedName("meta")
    val meta: Meta,

    @field:SerializedName("positions")
    val positions: List<Position>
)
