package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class ProfileHierarchicalLevel(
    @field:b_2("hierarchicalLevelId") val hierarchicalLevelId: Long? = null,
    @field:b_2("hierarchicalLevelName") val hierarchicalLevelName: String = ""
) : Serializable
