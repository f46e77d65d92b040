package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A sub-area of a professional area group, as the professional-area filter lists it. */
data class ProfessionalSubArea(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("areaGroupId") val areaGroupId: Long? = null,
    @field:SerializedName("areaDescription") val areaDescription: String = "",
) : Serializable {
    /** The group (parent area) the sub-area belongs to. */
    val areaParentId: Long?
        get() = areaGroupId
}
