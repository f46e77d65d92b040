package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable; callers must handle each key being absent.
 */
data class CVSentDialogContent(
    @JsonKey("btn_ok") val btnOk: String?,
    @JsonKey("image") val image: String?,
    @JsonKey("message") val message: String?,
    @JsonKey("title") val title: String?
)
