/*
 * Gson-mapped tour content with title, text and button strings from same-named keys.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class TourTalteVo(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("button") val button: String,
)
