/*
 * Describes one band of percentages, bounded by percentageMin and percentageMax, with its color,
 * emoji, tooltip texts and top-window text.
 */
package com.melratra.app.feature.config.domain.resume

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key emoji into emojiButton, so renaming the property does not change the
 * JSON format.
 */
data class DetailPercentageCv(
    @SerializedName("colorHex")
    val colorHex: String?,

    @SerializedName("percentageMin")
    val percentageMin: Int,

    @SerializedName("percentageMax")
    val percentageMax: Int,

    @SerializedName("tooltipUnicode")
    val tooltipUnicode: String?,

    @SerializedName("emoji")
    val emojiButton: String?,

    @SerializedName("tooltip")
    val tooltip: String?,

    @SerializedName("topWindow")
    val topWindow: String?
)
