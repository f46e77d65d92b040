package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Body of GET resume/v1/hierarchical-level/profile/{profileId}: the levels a profile may pick.
 */
data class ProfileHierarchicalLevels(
    @field:SerializedName("hierarchicalLevels") val hierarchicalLevels: List<ProfileHierarchicalLevel?>? = null
) : Serializable
