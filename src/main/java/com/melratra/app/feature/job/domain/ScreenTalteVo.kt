/*
 * Gson model for a screen's title, icon, text and action, each read from the JSON key of the same
 * name.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class ScreenTalteVo(
        @SerializedName("title") val title: String,
        @SerializedName("icon") val icon: String,
        @SerializedName("text") val text: String,
        @SerializedName("action") val action: String
)
