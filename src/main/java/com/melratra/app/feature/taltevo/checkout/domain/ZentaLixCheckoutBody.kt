/*
 * Checkout request body that Gson serializes: one payment plus a list of consents, under the JSON
 * keys shown.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName
import payment.Consent
import payment.model.Payment

data class ZentaLixCheckoutBody(
    @SerializedName("payment")
    val payment: Payment,
    @SerializedName("consents")
    val consents: List<Consent>
)
