package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds the same four keys as ScreenTalteVo, but as a separate type.
 */
data class ScreenTalteVoSuccess(
        @JsonKey("title") val title: String,
        @JsonKey("icon") val icon: String,
        @JsonKey("text") val text: String,
        @JsonKey("action") val action: String
)
