/*
 * Gson model of a message with an on/off flag, optional link and optional period; it is not
 * Parcelable.
 */
package app.bff

import com.google.gson.annotations.SerializedName

data class Communication(
    @field:SerializedName("date") val period: CommunicationPeriod?,
    @field:SerializedName("enable") val isEnable: Boolean,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("url") val url: String?
)
