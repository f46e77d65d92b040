package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A sub-area of a GroupProfessionalAreaFilter.
 */
data class ProfessionalSubAreaFilter(
    @field:JsonKey("id")
    val id: Long,
    @field:JsonKey("name")
    val name: String,
) : Serializable
