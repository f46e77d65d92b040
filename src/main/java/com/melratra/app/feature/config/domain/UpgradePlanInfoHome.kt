/*
 * Maps four JSON string fields through Gson, renaming url_image_card to urlImage, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpgradePlanInfoHome(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("url_image_card")
    val urlImage: String
) : Serializable
