/*
 * Groups a plan's description, group, periodicity, candidate and price, all non-null and each read
 * from the JSON key of the same name. Group is PaymentPlan's inner class, imported directly.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.melratra.app.feature.register.domain.PaymentPlan.Group

data class PlanDetail(
    @SerializedName("description") val description: String,
    @SerializedName("group") val group: Group,
    @SerializedName("periodicity") val periodicity: Periodicity,
    @SerializedName("planCandidate") val planCandidate: PlanCandidate,
    @SerializedName("price") val price: Price
) : Serializable
