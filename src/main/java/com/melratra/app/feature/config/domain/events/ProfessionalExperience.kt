/*
 * Pairs a page name with its button entries. Because it implements Serializable,
 * ProfessionalExperiencePage must be Serializable too, and it is.
 */
package com.melratra.app.feature.config.domain.events

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProfessionalExperience(
    @SerializedName("page-name")
    val name: String,
    @SerializedName("professional-experience")
    val professionalPage: ProfessionalExperiencePage
) : Serializable
