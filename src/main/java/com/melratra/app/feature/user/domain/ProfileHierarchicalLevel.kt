/*
 * One entry of ProfileHierarchicalLevels' list, with its id and name read by Gson from the
 * hierarchicalLevel keys.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProfileHierarchicalLevel(
    @field:SerializedName("hierarchicalLevelId") val hierarchicalLevelId: Long? = null,
    @field:SerializedName("hierarchicalLevelName") val hierarchicalLevelName: String = ""
) : Serializable
