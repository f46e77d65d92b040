/*
 * Builds the body of a passwordless login request. Each field's JSON key comes from its
 * @SerializedName annotation, so Gson writes snake_case names such as passwordless_token. The
 * primary constructor is private, so callers must use the five-argument constructor. That
 * constructor takes the challenge, challenge method, token, state and code from the caller and
 * fixes provider, response type, client id and redirect URI itself.
 */
package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName

data class PasswordlessLoginPayload private constructor(
    @SerializedName("code_challenge_method") private val codeChallengeMethod: String,
    @SerializedName("code_challenge") private val codeChallenge: String,
    @SerializedName("provider") private val provider: String,
    @SerializedName("passwordless_code") private val passwordlessCode: String,
    @SerializedName("passwordless_token") private val passwordlessToken: String,
    @SerializedName("client_id") private val clientId: String,
    @SerializedName("state") private val state: String,
    @SerializedName("response_type") private val responseType: String,
    @SerializedName("redirect_uri") private val redirectUri: String
) {
    companion object {
        private const val PASSWORDLESS_LOGIN_PROVIDER = "passwordless"
        private const val PASSWORDLESS_LOGIN_RESPONSE_TYPE = "code"
    }

    /**
     * All five parameters are Strings in an order unlike the fields, so token and code are easy to
     * swap. token fills passwordless_token and code fills passwordless_code.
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
