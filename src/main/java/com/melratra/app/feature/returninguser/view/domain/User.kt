package com.melratra.app.feature.returninguser.view.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable Gson model holding a user's "email" and "cpf", both nullable and mutable.
 */
data class User(
    @SerializedName("email")
    var email: String?,
    @SerializedName("cpf")
    var cpf: String?,
) : Serializable
