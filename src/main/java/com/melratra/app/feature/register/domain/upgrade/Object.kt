package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keys are snake_case, unlike Metadata; id and type default to null, others required.
 */
data class Object(
    @JsonKey("brand")
    val brand: String,
    @JsonKey("card_hash")
    val cardHash: String,
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("number_hash")
    val numberHash: String,
    @JsonKey("truncated_card")
    val truncatedCard: String,
    @JsonKey("type")
    val type: String? = null
)
