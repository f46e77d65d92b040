/*
 * The interest's area name, read by Gson from professionalAreaName, and null when the key is
 * missing.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfessionalSubAreaInterestDetails(
    @field:SerializedName("professionalAreaName") var name: String? = null
) : Serializable
