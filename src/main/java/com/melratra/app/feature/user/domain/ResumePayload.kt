package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only professionalAreas and hierarchicalLevels are mutable and nullable, and they default to
 * empty ArrayLists. Every other list must be non-null.
 */
data class ResumePayload(
    @b_2("userId") val userId: Long?,
    @b_2("profileId") val profileId: Long?,
    @b_2("educations") val educations: List<Education>,
    @b_2("experiences") val experiences: List<Experience>,
    @b_2("resumeSkills") val resumeSkills: List<ResumeSkill>,
    @b_2("resumeControl") val resumeControl: ResumeControl,
    @b_2("goalId") val goalId: Long?,
    @b_2("goal") val goal: String?,
    @b_2("salaryRange") val salaryRange: Long?,
    @b_2("wishedCitiesToWorkAt") val wishedCitiesToWorkAt: List<Long> = listOf(),
    @b_2("resumeProfessionalAreas") var professionalAreas: List<ProfessionalSubAreaInterest>? = arrayListOf(),
    @b_2("resumeHierarchicalLevels") var hierarchicalLevels: List<HierarchicalLevelInterest>? = arrayListOf(),
) {
    /**
     * Builds a payload with empty educations, experiences, skills and wished cities.
     * showSalaryRange is used only to build ResumeControl.
     */
    constructor(
        userId: Long?,
        profileId: Long?,
        goalId: Long?,
        goal: String?,
        showSalaryRange: Long?,
        salaryRange: Long?,
        professionalAreas: List<ProfessionalSubAreaInterest>?,
        hierarchicalLevels: List<HierarchicalLevelInterest>?,
    ): this(
        userId = userId,
        profileId = profileId,
        educations = listOf(),
        experiences = listOf(),
        resumeSkills = listOf(),
        resumeControl = ResumeControl(showSalaryRange),
        goalId = goalId,
        goal = goal,
        salaryRange = salaryRange,
        wishedCitiesToWorkAt = listOf(),
        professionalAreas = professionalAreas,
        hierarchicalLevels = hierarchicalLevels,
    )
}
