/*
 * Server answer on whether the email, CPF or login is already registered, with one flag each,
 * mapped from the camel-case keys.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserValidatedResponse(
    @SerializedName("emailAlreadyRegistered")
    val isEmailAlreadyRegistered: Boolean,
    @SerializedName("cpfAlreadyRegistered")
    val isCpfAlreadyRegistered: Boolean,
    @SerializedName("loginAlreadyRegistered")
    val isLoginAlreadyRegistered: Boolean
) : Serializable
