/*
 * Maps a JSON object of six string fields through Gson, renaming the label_primary_button and
 * label_second_button keys to buttonPrimary and buttonSecondary.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName

data class UnsubscribeAccountResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("label_primary_button")
    val buttonPrimary: String,
    @SerializedName("label_second_button")
    val buttonSecondary: String,
) {
}
