/*
 * Holds only the optional level name nested inside a level interest, and is null when the key is
 * absent.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class HierarchicalLevelInterestDetails(
    @field:SerializedName("hierarchicalLevelName") var name: String? = null
) : Serializable
