package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One nullable string-to-string map per login screen element; each JSON key stays null when
 * absent.
 */
data class LoginElements (
    @JsonKey("username_input")
    val usernameInput: Map<String, String>?,

    @JsonKey("password_input")
    val passwordInput: Map<String, String>?,

    @JsonKey("forgot_password_link")
    val forgotPassword: Map<String, String>?,

    @JsonKey("enter_button")
    val enterButton: Map<String, String>?,

    @JsonKey("login_google_button")
    val loginGoogleButton: Map<String, String>?,

    @JsonKey("start_here_link")
    val startHereLink: Map<String, String>?
)
