package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Declares title before text, the reverse of Description's component order.
 */
data class LeftCartTalteVo(
    @field:b_2("title")
    val title: String,
    @field:b_2("text")
    val text: String
)
