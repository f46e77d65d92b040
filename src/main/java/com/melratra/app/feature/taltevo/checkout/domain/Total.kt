/*
 * Gson fills this from the JSON "total" object; every field, value included, is kept as a string,
 * unlike Price's numeric value.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class Total(
    @field:SerializedName("label")
    val label: String,
    @field:SerializedName("paymentCondition")
    val paymentCondition: String,
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("value")
    val value: String
)
