/*
 * Gson model of the checkout response: products, title, the consents holding the contract, and the
 * leftCart section, each read from its annotated key.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class ZentaLixCheckoutResponse(
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("title")
    val title: String,
    @SerializedName("consents")
    val consents: Consents,
    @SerializedName("leftCart")
    val leftCart: LeftCartTalteVo
)
