/*
 * Serializable filter group with an id, a name, and sub-areas read from the hyphenated "sub-areas"
 * JSON key.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GroupProfessionalAreaFilter(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("sub-areas")
    val subAreas: List<ProfessionalSubAreaFilter>,
) : Serializable
