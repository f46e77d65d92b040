package com.melratra.app.feature.ranking.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * origin defaults to a fixed string when callers pass only items.
 */
data class RankPositionData(
    @field:JsonKey("items")
    val items: List<RankPositionItem>,
    @field:JsonKey("origin")
    val origin: String = "modal-pos-apply-android"
)
