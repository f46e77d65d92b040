package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A sub-area in the grouped professional-area filter ("sub-areas" of a group). */
data class ProfessionalSubAreaFilter(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("name") val name: String,
) : Serializable
