package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey

data class TourTalteVo(
    @JsonKey("title") val title: String,
    @JsonKey("text") val text: String,
    @JsonKey("button") val button: String,
)
