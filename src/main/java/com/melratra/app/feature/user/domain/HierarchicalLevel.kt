/*
 * Immutable id-and-name pair that Gson reads from JSON through the field-level key names.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class HierarchicalLevel(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("name") val name: String
) : Serializable
