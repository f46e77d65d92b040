package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Equality includes the phones list, so the order of its elements matters.
 */
data class User(
    @b_2("id")
    val id: String,
    @b_2("photo")
    val photo: String,
    @b_2("name")
    val name: String,
    @b_2("email")
    val email: String,
    @b_2("phone_number")
    val phones: List<Phone>,
    @b_2("profile_id")
    val profileId: String
)
