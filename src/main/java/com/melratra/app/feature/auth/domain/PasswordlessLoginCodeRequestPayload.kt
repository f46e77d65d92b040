package com.melratra.app.feature.auth.domain

import app.image.request.HashUtils

data class PasswordlessLoginCodeRequestPayload private constructor(
    private val source: String,
    private val email: String,
    private val state: String,
    private val origin: String
) {
    /**
     * Callers give only the email; source and origin are the fixed constants below, and the state is
     * a new random string for each request.
     */
    constructor(email: String) : this(
        PASSWORDLESS_LOGIN_TOKEN_REQUEST_SOURCE,
        email,
        HashUtils.randomString(),
        PASSWORDLESS_LOGIN_TOKEN_REQUEST_ORIGIN
    )

    companion object {

        // Shared sentinel; JvmField exposes it to Java as a static field.
        @JvmField
        val EMAIL_NOT_FOUND_AUTH = PasswordlessLoginAuthorization("", "")

        private const val PASSWORDLESS_LOGIN_TOKEN_REQUEST_SOURCE = "email"
        private const val PASSWORDLESS_LOGIN_TOKEN_REQUEST_ORIGIN = "app-android"
    }
}
