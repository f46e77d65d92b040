package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * The three flags are independent, so any combination of them may be true.
 */
data class UserValidatedResponse(
    @b_2("emailAlreadyRegistered")
    val isEmailAlreadyRegistered: Boolean,
    @b_2("cpfAlreadyRegistered")
    val isCpfAlreadyRegistered: Boolean,
    @b_2("loginAlreadyRegistered")
    val isLoginAlreadyRegistered: Boolean
) : Serializable
