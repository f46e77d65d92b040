package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import com.melratra.app.feature.register.domain.PaymentPlan.Group

/**
 * Every field is non-null, unlike PaymentPlan, where every field is optional.
 */
data class PlanDetail(
    @b_2("description") val description: String,
    @b_2("group") val group: Group,
    @b_2("periodicity") val periodicity: Periodicity,
    @b_2("planCandidate") val planCandidate: PlanCandidate,
    @b_2("price") val price: Price
) : Serializable
