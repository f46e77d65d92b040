/*
 * Gson-mapped item whose title, icon, text and action strings bind to same-named JSON keys.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class TalteVoHighlight(
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("text") val text: String,
    @SerializedName("action") val action: String
)
