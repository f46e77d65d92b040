/*
 * Gson fills this title-and-text pair from the JSON keys of the same names.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class Description(
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("title")
    val title: String
)
