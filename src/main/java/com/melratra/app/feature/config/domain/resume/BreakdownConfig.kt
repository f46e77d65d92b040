/*
 * Holds the breakdown section of the configuration: one label-and-route entry for each resume
 * section, each filled by Gson from the JSON key named in its annotation.
 */
package com.melratra.app.feature.config.domain.resume

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their annotated names, so a renamed JSON key such as getCourses must be
 * changed here too.
 */
data class BreakdownConfig(
    @SerializedName("userData")
    val userData: DetailBreakdownConfig,
    @SerializedName("professionalGoal")
    val professionalGoal: DetailBreakdownConfig,
    @SerializedName("professionalExperience")
    val professionalExperience: DetailBreakdownConfig,
    @SerializedName("academicTraining")
    val academicTraining: DetailBreakdownConfig,
    @SerializedName("getCourses")
    val getCourses: DetailBreakdownConfig,
    @SerializedName("languageSkill")
    val languageSkill: DetailBreakdownConfig,
    @SerializedName("miniResume")
    val miniResume: DetailBreakdownConfig
)
