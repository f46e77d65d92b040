package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are non-null Strings, including both colours.
 */
data class InfoStrip(
    @b_2("icon") val icon: String,
    @b_2("text") val text: String,
    @b_2("textColor") val textColor: String,
    @b_2("backgroundColor") val backgroundColor: String
) : Serializable
