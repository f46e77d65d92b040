/*
 * Groups professional sub-areas under a main area name, where JSON "group" maps to mainArea and
 * "values" to subAreas.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProfessionalArea(
    @field:SerializedName("group") val mainArea: String,
    @field:SerializedName("values") val subAreas: List<ProfessionalSubArea>
) : Serializable
