/*
 * Serializable, Gson-mapped display strip holding an icon, a text and two colors, all as non-null
 * strings.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class InfoStrip(
    @SerializedName("icon") val icon: String,
    @SerializedName("text") val text: String,
    @SerializedName("textColor") val textColor: String,
    @SerializedName("backgroundColor") val backgroundColor: String
) : Serializable
