/*
 * Gson model of a period whose start and end stay raw, nullable strings.
 */
package app.bff

import com.google.gson.annotations.SerializedName

data class CommunicationPeriod(
    @field:SerializedName("end") val end: String?,
    @field:SerializedName("start") val start: String?
)
