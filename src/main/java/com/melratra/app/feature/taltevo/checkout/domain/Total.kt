package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are non-null strings, value included, unlike Price.value.
 */
data class Total(
    @field:b_2("label")
    val label: String,
    @field:b_2("paymentCondition")
    val paymentCondition: String,
    @field:b_2("text")
    val text: String,
    @field:b_2("value")
    val value: String
)
