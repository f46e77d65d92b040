package app.bff

import com.google.gson.annotations.SerializedName as b_2

/**
 * This type is not Parcelable. isEnable and message are non-null, unlike the other fields.
 */
data class Communication(
    @field:b_2("date") val period: CommunicationPeriod?,
    @field:b_2("enable") val isEnable: Boolean,
    @field:b_2("message") val message: String,
    @field:b_2("url") val url: String?
)
