/*
 * Gson maps price JSON here: a numeric value, a display text and a nested Total object.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class Price(
    @field:SerializedName("total")
    val total: Total,
    @field:SerializedName("value")
    val value: Double,
    @field:SerializedName("exclusivePriceText")
    val exclusivePriceText: String
)
