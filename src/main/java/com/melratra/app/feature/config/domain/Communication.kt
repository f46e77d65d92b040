/*
 * A message with an optional url, an enable flag read from "enable" and an optional period read
 * from "date".
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName

data class Communication(
    val message: String,
    val url: String?,
    @SerializedName("enable") val isEnabled: Boolean,
    @SerializedName("date") val period: CommunicationPeriod?
)
