package com.melratra.app.feature.user.domain.percentage

import com.google.gson.annotations.SerializedName as b_2

/**
 * There are seven sections, each its own DetailBreakdownResume. The property userDate carries the
 * annotation string "userData", so the two names differ.
 */
data class BreakdownResume(
    @b_2("userData") val userDate: DetailBreakdownResume,
    @b_2("professionalGoal") val professionalGoal: DetailBreakdownResume,
    @b_2("professionalExperience") val professionalExperience: DetailBreakdownResume,
    @b_2("academicTraining") val academicTraining: DetailBreakdownResume,
    @b_2("getCourses") val getCourses: DetailBreakdownResume,
    @b_2("languageSkill") val languageSkill: DetailBreakdownResume,
    @b_2("miniResume") val miniResume: DetailBreakdownResume
)
