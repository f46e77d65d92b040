package app.checkout.model

import com.melratra.app.feature.taltevo.checkout.domain.Total

import com.google.gson.annotations.SerializedName as b_2

/**
 * value is a Double while saving.value is a String; saving may be null.
 */
data class Price(
    @b_2("saving")
    val saving: Saving?,
    @b_2("total")
    val total: Total,
    @b_2("value")
    val value: Double
)
