/*
 * Serializable record of a previously used payment method. Every field is nullable, including the
 * type, status, last four digits, holder name, brand, hashes and timestamps.
 */
package com.melratra.app.feature.register.domain

import java.io.Serializable

data class PreviousPaymentResponse(
    val type: String?,
    val id: Int?,
    val hash: String?,
    val lastFour: String?,
    val holderName: String?,
    val expirationMonth: Boolean?,
    val expirationYear: Boolean?,
    val brand: String?,
    val status: String?,
    val createdAt: String?,
    val updateAt: String?,
    val numberHash: String?
) : Serializable
