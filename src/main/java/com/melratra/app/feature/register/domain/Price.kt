package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Equality compares every field, so two prices with the same value but different installments are
 * not equal.
 */
data class Price(
    @b_2(value = "installments")
    val installments: Installments,
    @b_2(value = "value")
    val value: Double,
) : java.io.Serializable
