package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Body of GET resume/v1/user: the personal data shown in the edit-profile form.
 */
data class UserProfileForEditResponse(
    @field:SerializedName("data") val data: UserProfileForEdit? = null
) : Serializable
