/*
 * Holds a price's amount and its installment terms, mapped by Gson from the "installments" and
 * "value" keys.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName(value = "installments")
    val installments: Installments,
    @SerializedName(value = "value")
    val value: Double,
) : java.io.Serializable
