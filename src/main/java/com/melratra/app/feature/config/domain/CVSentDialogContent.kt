/*
 * Holds the texts and image reference for a dialog, read by Gson from btn_ok, image, message and
 * title; any of them may be null.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName

data class CVSentDialogContent(
    @SerializedName("btn_ok") val btnOk: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("title") val title: String?
)
