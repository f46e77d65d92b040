package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Serializable needs every property to be serializable; String properties meet this.
 */
data class UpgradePlanInfoHome(
    @b_2("title")
    val title: String,
    @b_2("subtitle")
    val subtitle: String,
    @b_2("button_text")
    val buttonText: String,
    @b_2("url_image_card")
    val urlImage: String
) : Serializable
