/*
 * User profile parsed by Gson. The "phone_number" key fills the phones list, and "profile_id"
 * fills profileId.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone_number")
    val phones: List<Phone>,
    @SerializedName("profile_id")
    val profileId: String
)
