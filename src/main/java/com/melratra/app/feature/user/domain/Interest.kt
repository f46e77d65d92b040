package com.melratra.app.feature.user.domain

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * resumeId defaults to 0, not null. wishedCitiesToWorkAt is never null, while the other two lists
 * may be null despite empty defaults.
 */
data class Interest(
    @field:b_2("resumeId") var resumeId: Long = 0,
    @field:b_2("goal") var goal: String? = null,
    @field:b_2("goalId") var goalId: Long? = null,
    @field:b_2("showSalaryRange") var showSalaryRange: Long? = null,
    @field:b_2("salaryRange") var salaryRange: Long? = null,
    @field:b_2("wishedCitiesToWorkAt") var wishedCitiesToWorkAt: List<Long> = ArrayList(),
    @field:b_2("resumeProfessionalAreas") var professionalAreas: List<ProfessionalSubAreaInterest>? = ArrayList(),
    @field:b_2("resumeHierarchicalLevels") var hierarchicalLevels: List<HierarchicalLevelInterest>? = ArrayList()
) : Serializable
