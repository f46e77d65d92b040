package app.bff

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both bounds are kept as unparsed strings, and either one may be null.
 */
data class CommunicationPeriod(
    @field:b_2("end") val end: String?,
    @field:b_2("start") val start: String?
)
