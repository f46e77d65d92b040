package com.melratra.app.feature.config.domain.events

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Java serialization also writes professionalPage, so ProfessionalExperiencePage must stay
 * Serializable.
 */
data class ProfessionalExperience(
    @b_2("page-name")
    val name: String,
    @b_2("professional-experience")
    val professionalPage: ProfessionalExperiencePage
) : Serializable
