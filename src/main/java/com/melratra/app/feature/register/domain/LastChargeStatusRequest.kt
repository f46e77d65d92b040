/*
 * One-field request body. Gson writes `cardDataHash` under the JSON key "source".
 */
package com.melratra.app.feature.register.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class LastChargeStatusRequest (
    @SerializedName("source")
    val cardDataHash: String
) : Serializable
