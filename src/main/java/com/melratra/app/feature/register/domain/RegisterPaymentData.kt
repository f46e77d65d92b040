package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * All four card fields are mutable, non-null Strings with no format checks applied here.
 */
class RegisterPaymentData(
    @b_2("numero")
    var cardNumber: String,
    @b_2("validade")
    var cardDueDate: String,
    @b_2("cvv")
    var cardCvv: String,
    @b_2("nome")
    var cardName: String
) : Serializable
