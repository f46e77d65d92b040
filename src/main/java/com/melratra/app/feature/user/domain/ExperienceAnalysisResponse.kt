/*
 * Gson-mapped response whose only field is a nullable message.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName

data class ExperienceAnalysisResponse(
    @field:SerializedName("message")
    val message: String?,
)
