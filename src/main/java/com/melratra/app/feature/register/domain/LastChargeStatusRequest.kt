package com.melratra.app.feature.register.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the card data hash, with no other card fields.
 */
class LastChargeStatusRequest (
    @b_2("source")
    val cardDataHash: String
) : Serializable
