package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey

data class TalteVoHighlight(
    @JsonKey("title") val title: String,
    @JsonKey("icon") val icon: String,
    @JsonKey("text") val text: String,
    @JsonKey("action") val action: String
)
