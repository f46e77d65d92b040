package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * A sub-area inside a ProfessionalArea group, as the professional-area services list it.
 */
data class ProfessionalSubArea(
    @field:b_2("id") val id: Long,
    @field:b_2("description") val areaDescription: String,
    @field:b_2("groupId") val areaGroupId: Long,
    @field:b_2("parentId") val areaParentId: Long,
) : Serializable
