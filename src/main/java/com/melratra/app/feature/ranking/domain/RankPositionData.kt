/*
 * Request body bundling the items to rank with an origin tag.
 */
package com.melratra.app.feature.ranking.domain

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit origin, which then takes a fixed default.
 */
data class RankPositionData(
    @field:SerializedName("items")
    val items: List<RankPositionItem>,
    @field:SerializedName("origin")
    val origin: String = "modal-pos-apply-android"
)
