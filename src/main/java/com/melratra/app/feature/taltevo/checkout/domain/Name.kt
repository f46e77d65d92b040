/*
 * Single text value that Gson reads from the JSON "text" key.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class Name(
    @field:SerializedName("text")
    val text: String
)
