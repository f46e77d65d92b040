/*
 * Serializable pair of installment count and price, either of which may be null.
 */
package com.melratra.app.feature.register.domain

import java.io.Serializable

class Installments(
    val total: Int?,
    val price: Double?
) : Serializable
