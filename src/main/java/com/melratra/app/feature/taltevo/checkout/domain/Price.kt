package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Value is a Double, unlike Total.value, which is a String.
 */
data class Price(
    @field:b_2("total")
    val total: Total,
    @field:b_2("value")
    val value: Double,
    @field:b_2("exclusivePriceText")
    val exclusivePriceText: String
)
