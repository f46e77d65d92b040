/*
 * Carries a resume as a Gson-mapped payload, where each property is written and read under the
 * JSON key named in its @SerializedName annotation. The secondary constructor builds a reduced
 * payload for callers that hold only goal, salary and interest data.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName

/**
 * Omitted defaulted fields get empty lists only through Kotlin constructors, and Gson can create
 * objects without calling them.
 */
data class ResumePayload(
    @SerializedName("userId") val userId: Long?,
    @SerializedName("profileId") val profileId: Long?,
    @SerializedName("educations") val educations: List<Education>,
    @SerializedName("experiences") val experiences: List<Experience>,
    @SerializedName("resumeSkills") val resumeSkills: List<ResumeSkill>,
    @SerializedName("resumeControl") val resumeControl: ResumeControl,
    @SerializedName("goalId") val goalId: Long?,
    @SerializedName("goal") val goal: String?,
    @SerializedName("salaryRange") val salaryRange: Long?,
    @SerializedName("wishedCitiesToWorkAt") val wishedCitiesToWorkAt: List<Long> = listOf(),
    @SerializedName("resumeProfessionalAreas") var professionalAreas: List<ProfessionalSubAreaInterest>? = arrayListOf(),
    @SerializedName("resumeHierarchicalLevels") var hierarchicalLevels: List<HierarchicalLevelInterest>? = arrayListOf(),
) {
    /**
     * Leaves the education, experience, skill and wished-city lists empty and passes
     * showSalaryRange as the only argument to ResumeControl. It passes professionalAreas and
     * hierarchicalLevels through unchanged, so a null here replaces the empty-list default.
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
