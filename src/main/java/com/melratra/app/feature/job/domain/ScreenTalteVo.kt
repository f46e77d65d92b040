package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each field maps the JSON key of the same name, and all are non-null Strings.
 */
data class ScreenTalteVo(
        @JsonKey("title") val title: String,
        @JsonKey("icon") val icon: String,
        @JsonKey("text") val text: String,
        @JsonKey("action") val action: String
)
