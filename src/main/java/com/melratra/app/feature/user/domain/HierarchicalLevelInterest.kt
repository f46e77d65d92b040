package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so an instance may hold no level data.
 */
data class HierarchicalLevelInterest(
    @field:b_2("hierarchicalLevelId") var levelId: Long? = null,
    @field:b_2("hierarchicalLevel") var details: HierarchicalLevelInterestDetails? = null
) : Serializable
