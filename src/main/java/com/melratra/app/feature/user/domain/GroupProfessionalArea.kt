package com.melratra.app.feature.user.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The list arrives wrapped under the JSON key "data".
 */
data class GroupProfessionalArea(
    @field:JsonKey("data")
    val groupProfessionalArea: List<ProfessionalArea>,
) : Serializable
