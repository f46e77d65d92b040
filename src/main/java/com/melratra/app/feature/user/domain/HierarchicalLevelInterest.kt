/*
 * Pairs a level id with its nested details, read from the JSON key "hierarchicalLevel"; both
 * fields are mutable, nullable and null when missing.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class HierarchicalLevelInterest(
    @field:SerializedName("hierarchicalLevelId") var levelId: Long? = null,
    @field:SerializedName("hierarchicalLevel") var details: HierarchicalLevelInterestDetails? = null
) : Serializable
