package com.melratra.app.feature.auth.domain

data class PasswordlessLoginCodeRequestPayload private constructor(
    private val source: String,
    private val email: String,
    private val state: String,
    private val origin: String
) {
    /**
     * Callers give only the email; source, state and origin are always the fixed constants below.
     */
    constructor(email: String) : this(
        PASSWORDLESS_LOGIN_TOKEN_REQUEST_SOURCE,
        email,
        PASSWORDLESS_LOGIN_TOKEN_REQUEST_STATE,
        PASSWORDLESS_LOGIN_TOKEN_REQUEST_ORIGIN
    )

    companion object {

        // Shared sentinel; JvmField exposes it to Java as a static field.
        @JvmField
        val EMAIL_NOT_FOUND_AUTH = PasswordlessLoginAuthorization("", "")

        private const val PASSWORDLESS_LOGIN_TOKEN_REQUEST_SOURCE = "email"
        private const val PASSWORDLESS_LOGIN_TOKEN_REQUEST_STATE = "abc123"
        private const val PASSWORDLESS_LOGIN_TOKEN_REQUEST_ORIGIN = "app-android"
    }
}
