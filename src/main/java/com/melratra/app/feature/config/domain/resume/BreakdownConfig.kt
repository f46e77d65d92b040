package com.melratra.app.feature.config.domain.resume

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One DetailBreakdownConfig per resume section, each under its own JSON key; all seven are
 * non-null, though their fields may be null.
 */
data class BreakdownConfig(
    @JsonKey("userData")
    val userData: DetailBreakdownConfig,
    @JsonKey("professionalGoal")
    val professionalGoal: DetailBreakdownConfig,
    @JsonKey("professionalExperience")
    val professionalExperience: DetailBreakdownConfig,
    @JsonKey("academicTraining")
    val academicTraining: DetailBreakdownConfig,
    @JsonKey("getCourses")
    val getCourses: DetailBreakdownConfig,
    @JsonKey("languageSkill")
    val languageSkill: DetailBreakdownConfig,
    @JsonKey("miniResume")
    val miniResume: DetailBreakdownConfig
)
