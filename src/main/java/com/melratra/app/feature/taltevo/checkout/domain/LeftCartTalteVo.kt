/*
 * Gson fills this title and text pair from the matching JSON keys.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class LeftCartTalteVo(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("text")
    val text: String
)
