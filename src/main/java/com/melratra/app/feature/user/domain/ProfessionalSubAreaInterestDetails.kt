package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class ProfessionalSubAreaInterestDetails(
    @field:b_2("professionalAreaName") var name: String? = null
) : Serializable
