package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2
import util.TextFormatter
import java.io.Serializable

class RegisterPaymentPCIResponse(
    @b_2("hashDadosCartao")
    @Suppress("PropertyName")
    val cardDataHash: String?,
    @b_2("hashNumeroHistorico")
    @Suppress("PropertyName")
    val cardNumberHistoryHash: String?,
    @b_2("bandeira")
    var brand: String?,
    @b_2("panTruncado")
    val cardNumberTrunc: String?,
    val code: Int?
) : Serializable {

    /**
     * A null brand is formatted as an empty string, while a null truncated number appears as the
     * literal text "null".
     */
    val brandAndCardNumberTrunc
        get() = "${TextFormatter.format(brand.orEmpty())} $cardNumberTrunc"
}
