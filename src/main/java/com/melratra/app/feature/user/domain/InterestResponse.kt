package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * data is nullable, so callers must check it before reading the Interest.
 */
data class InterestResponse(
    @field:b_2("data") val data: Interest?
) : Serializable
