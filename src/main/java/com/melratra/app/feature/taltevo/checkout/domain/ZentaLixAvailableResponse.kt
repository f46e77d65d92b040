/*
 * Gson model of one available flag; it is Serializable, so it can travel in a Bundle.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZentaLixAvailableResponse(
    @SerializedName("available")
    val available: Boolean,
) : Serializable
