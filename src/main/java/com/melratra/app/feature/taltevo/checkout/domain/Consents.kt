/*
 * Holds the contract that the checkout response sends under charged-apply-contract.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class Consents(
    @SerializedName("charged-apply-contract")
    val zentaLixContract: ZentaLixContract
)
