/*
 * Gson-mapped price of a plan: its numeric value, its total and an optional saving.
 */
package app.checkout.model

import com.melratra.app.feature.taltevo.checkout.domain.Total

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("saving")
    val saving: Saving?,
    @SerializedName("total")
    val total: Total,
    @SerializedName("value")
    val value: Double
)
