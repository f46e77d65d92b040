/*
 * Mutable resume-interest record that Gson fills from JSON: the goal, salary settings, ids of
 * wished cities, and lists of professional areas and hierarchical levels.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and the lists start empty.
 */
data class Interest(
    @field:SerializedName("resumeId") var resumeId: Long = 0,
    @field:SerializedName("goal") var goal: String? = null,
    @field:SerializedName("goalId") var goalId: Long? = null,
    @field:SerializedName("showSalaryRange") var showSalaryRange: Long? = null,
    @field:SerializedName("salaryRange") var salaryRange: Long? = null,
    @field:SerializedName("wishedCitiesToWorkAt") var wishedCitiesToWorkAt: List<Long> = ArrayList(),
    @field:SerializedName("resumeProfessionalAreas") var professionalAreas: List<ProfessionalSubAreaInterest>? = ArrayList(),
    @field:SerializedName("resumeHierarchicalLevels") var hierarchicalLevels: List<HierarchicalLevelInterest>? = ArrayList()
) : Serializable
