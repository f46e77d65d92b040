package com.melratra.app.feature.config.domain.resume

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * emojiButton is read from the JSON key "emoji"; both percentage bounds are non-null, every text
 * field nullable.
 */
data class DetailPercentageCv(
    @JsonKey("colorHex")
    val colorHex: String?,

    @JsonKey("percentageMin")
    val percentageMin: Int,

    @JsonKey("percentageMax")
    val percentageMax: Int,

    @JsonKey("tooltipUnicode")
    val tooltipUnicode: String?,

    @JsonKey("emoji")
    val emojiButton: String?,

    @JsonKey("tooltip")
    val tooltip: String?,

    @JsonKey("topWindow")
    val topWindow: String?
)
