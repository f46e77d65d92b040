package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Neither Parcelable nor Serializable, so it cannot be put in a Bundle as is.
 */
data class UnsubscribeAccountResponse(
    @b_2("title")
    val title: String,
    @b_2("image")
    val image: String,
    @b_2("text")
    val text: String,
    @b_2("description")
    val description: String,
    @b_2("label_primary_button")
    val buttonPrimary: String,
    @b_2("label_second_button")
    val buttonSecondary: String,
) {
}
