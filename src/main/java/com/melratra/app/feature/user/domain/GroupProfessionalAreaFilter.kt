package com.melratra.app.feature.user.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The hyphenated JSON key "sub-areas" maps to subAreas.
 */
data class GroupProfessionalAreaFilter(
    @field:JsonKey("id")
    val id: Long,
    @field:JsonKey("name")
    val name: String,
    @field:JsonKey("sub-areas")
    val subAreas: List<ProfessionalSubAreaFilter>,
) : Serializable
