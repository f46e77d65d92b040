package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

/**
 * Holds the same four keys as ScreenTalteVo, but as a separate type.
 */
data class ScreenTalteVoSuccess(
        @SerializedName("title") val title: String,
        @SerializedName("icon") val icon: String,
        @SerializedName("text") val text: String,
        @SerializedName("action") val action: String
)
