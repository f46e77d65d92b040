package payment.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only deviceId is required; productId and receipt default to null.
 */
data class Payment constructor(
    @field:b_2("deviceId") val deviceId: String,
    @field:b_2("productId") val productId: String? = null,
    @field:b_2("receipt") val receipt: String? = null
)
