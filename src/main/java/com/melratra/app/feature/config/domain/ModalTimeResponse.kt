package com.melratra.app.feature.config.domain

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * description and multiplierFactor may be null; textButton must always be non-null.
 */
data class ModalTimeResponse(
    @b_2("text")
    val description: String?,
    @b_2("cta_text")
    val textButton: String,
    @b_2("multiplier_factor")
    val multiplierFactor: ArrayList<String>?
)
