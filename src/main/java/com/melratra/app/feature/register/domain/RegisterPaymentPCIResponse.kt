/*
 * Response with card hashes, brand and truncated number. The code field has no annotation, so it
 * maps from the "code" key.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName
import util.TextFormatter
import java.io.Serializable

class RegisterPaymentPCIResponse(
    @SerializedName("hashDadosCartao")
    @Suppress("PropertyName")
    val cardDataHash: String?,
    @SerializedName("hashNumeroHistorico")
    @Suppress("PropertyName")
    val cardNumberHistoryHash: String?,
    @SerializedName("bandeira")
    var brand: String?,
    @SerializedName("panTruncado")
    val cardNumberTrunc: String?,
    val code: Int?
) : Serializable {

    /**
     * Joins the formatted brand and the truncated number with a space. A null brand is passed to
     * the formatter as an empty string.
     */
    val brandAndCardNumberTrunc
        get() = "${TextFormatter.format(brand.orEmpty())} $cardNumberTrunc"
}
