package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are non-null, unlike the nullable fields of HierarchicalLevelInterest.
 */
data class HierarchicalLevelProfessional(
    @field:b_2("hierarchicalLevelId") val hierarchicalLevelId: Long,
    @field:b_2("hierarchicalLevelName") val hierarchicalLevelName: String,
    @field:b_2("hierarchicalLevelSlug") val hierarchicalLevelSlug: String,
    @field:b_2("profileId") val profileId: Long
) : Serializable
