/*
 * Gson-mapped resume breakdown into seven sections, each a DetailBreakdownResume carrying
 * percentage, completion flag and weight.
 */
package com.melratra.app.feature.user.domain.percentage

import com.google.gson.annotations.SerializedName

/**
 * Property userDate is filled from JSON key userData; others match their keys.
 */
data class BreakdownResume(
    @SerializedName("userData") val userDate: DetailBreakdownResume,
    @SerializedName("professionalGoal") val professionalGoal: DetailBreakdownResume,
    @SerializedName("professionalExperience") val professionalExperience: DetailBreakdownResume,
    @SerializedName("academicTraining") val academicTraining: DetailBreakdownResume,
    @SerializedName("getCourses") val getCourses: DetailBreakdownResume,
    @SerializedName("languageSkill") val languageSkill: DetailBreakdownResume,
    @SerializedName("miniResume") val miniResume: DetailBreakdownResume
)
