package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of GET resume/v1/user: the personal data shown in the edit-profile form.
 */
data class UserProfileForEditResponse(
    @field:b_2("data") val data: UserProfileForEdit? = null
) : Serializable
