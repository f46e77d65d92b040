package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Declares text before title, so destructuring yields text first.
 */
data class Description(
    @field:b_2("text")
    val text: String,
    @field:b_2("title")
    val title: String
)
