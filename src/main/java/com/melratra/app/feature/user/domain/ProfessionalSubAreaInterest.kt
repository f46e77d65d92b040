package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A professional sub-area the candidate is interested in, with the area it belongs to. */
data class ProfessionalSubAreaInterest(
    @field:SerializedName("professionalAreaId") var professionalAreaId: Long? = null,
    @field:SerializedName("professionalAreaParentId") var professionalAreaParentId: Long? = null,
    @field:SerializedName("professionalArea") var details: ProfessionalSubAreaInterestDetails? = null
) : Serializable
