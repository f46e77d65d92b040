package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps one string; equality and hashing depend on text alone.
 */
data class Name(
    @field:b_2("text")
    val text: String
)
