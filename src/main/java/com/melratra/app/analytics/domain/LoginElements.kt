/*
 * Gson model that reads each login-screen element's JSON key into its own string-to-string map.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Each property is null when its key is missing or null in the parsed JSON. Callers therefore
 * check each map separately rather than assuming all elements are present.
 */
data class LoginElements (
    @SerializedName("username_input")
    val usernameInput: Map<String, String>?,

    @SerializedName("password_input")
    val passwordInput: Map<String, String>?,

    @SerializedName("forgot_password_link")
    val forgotPassword: Map<String, String>?,

    @SerializedName("enter_button")
    val enterButton: Map<String, String>?,

    @SerializedName("login_google_button")
    val loginGoogleButton: Map<String, String>?,

    @SerializedName("start_here_link")
    val startHereLink: Map<String, String>?
)
