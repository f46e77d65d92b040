/*
 * Serializable wrapper that maps the JSON "data" array to a list of ProfessionalArea.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GroupProfessionalArea(
    @field:SerializedName("data")
    val groupProfessionalArea: List<ProfessionalArea>,
) : Serializable
