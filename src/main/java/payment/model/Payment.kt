/*
 * Gson payload with a required deviceId; productId and receipt are optional and default to null.
 */
package payment.model

import com.google.gson.annotations.SerializedName

data class Payment constructor(
    @field:SerializedName("deviceId") val deviceId: String,
    @field:SerializedName("productId") val productId: String? = null,
    @field:SerializedName("receipt") val receipt: String? = null
)
