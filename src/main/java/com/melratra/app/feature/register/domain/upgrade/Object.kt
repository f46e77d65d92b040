/*
 * Card details used as the payment object inside Source; Gson writes snake_case keys such as
 * card_hash, while id and type may be null.
 */
package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName

data class Object(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("card_hash")
    val cardHash: String,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("number_hash")
    val numberHash: String,
    @SerializedName("truncated_card")
    val truncatedCard: String,
    @SerializedName("type")
    val type: String? = null
)
