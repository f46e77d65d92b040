/*
 * Card number, expiry, security code and holder name, serialized by Gson under the keys given.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RegisterPaymentData(
    @SerializedName("numero")
    var cardNumber: String,
    @SerializedName("validade")
    var cardDueDate: String,
    @SerializedName("cvv")
    var cardCvv: String,
    @SerializedName("nome")
    var cardName: String
) : Serializable
