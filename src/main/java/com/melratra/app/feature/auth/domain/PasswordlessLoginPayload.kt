package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * The constructor is private, so provider, response type, client id and redirect uri can only come
 * from the fixed values in the secondary constructor.
 */
data class PasswordlessLoginPayload private constructor(
    @b_2("code_challenge_method") private val codeChallengeMethod: String,
    @b_2("code_challenge") private val codeChallenge: String,
    @b_2("provider") private val provider: String,
    @b_2("passwordless_code") private val passwordlessCode: String,
    @b_2("passwordless_token") private val passwordlessToken: String,
    @b_2("client_id") private val clientId: String,
    @b_2("state") private val state: String,
    @b_2("response_type") private val responseType: String,
    @b_2("redirect_uri") private val redirectUri: String
) {
    companion object {
        private const val PASSWORDLESS_LOGIN_PROVIDER = "passwordless"
        private const val PASSWORDLESS_LOGIN_RESPONSE_TYPE = "code"
    }

    /**
     * Callers supply only the PKCE challenge, state and passwordless token and code. Provider is
     * always "passwordless" and response type is always "code".
     */
    constructor(codeChallengeMethod: String,
                codeChallenge: String,
                token: String,
                state: String,
                code: String) : this(
            codeChallengeMethod = codeChallengeMethod,
            codeChallenge = codeChallenge,
            provider = PASSWORDLESS_LOGIN_PROVIDER,
            passwordlessToken = token,
            passwordlessCode = code,
            clientId = "YOUR_CLIENT_ID",
            redirectUri = "com.example.app://authorize-callback",
            responseType = PASSWORDLESS_LOGIN_RESPONSE_TYPE,
            state = state
    )
}
