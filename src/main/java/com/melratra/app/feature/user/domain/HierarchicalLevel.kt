package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Implements Serializable, so both fields must stay serializable; neither accepts null.
 */
data class HierarchicalLevel(
    @field:b_2("id") val id: Long,
    @field:b_2("name") val name: String
) : Serializable
