package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotation strings differ from the property names: "group" for mainArea, "values" for
 * subAreas.
 */
data class ProfessionalArea(
    @field:b_2("group") val mainArea: String,
    @field:b_2("values") val subAreas: List<ProfessionalSubArea>
) : Serializable
