package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * A professional sub-area the candidate is interested in (resume interest section). Every field
 * defaults to null, like HierarchicalLevelInterest.
 */
data class ProfessionalSubAreaInterest(
    @field:b_2("professionalAreaId") var professionalAreaId: Long? = null,
    @field:b_2("professionalAreaParentId") var professionalAreaParentId: Long? = null,
    @field:b_2("professionalArea") var details: ProfessionalSubAreaInterestDetails? = null
) : Serializable
