/*
 * Immutable record of a profile's hierarchical level, holding its id, name and slug, mapped by
 * Gson.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * These types are non-null, yet Gson sets fields reflectively, so an omitted string key can still
 * yield null.
 */
data class HierarchicalLevelProfessional(
    @field:SerializedName("hierarchicalLevelId") val hierarchicalLevelId: Long,
    @field:SerializedName("hierarchicalLevelName") val hierarchicalLevelName: String,
    @field:SerializedName("hierarchicalLevelSlug") val hierarchicalLevelSlug: String,
    @field:SerializedName("profileId") val profileId: Long
) : Serializable
