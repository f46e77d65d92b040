package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName

/**
 * The body of the token call (POST user-auth-api/v2/device/refresh_token): a renewal with the
 * refresh token, or the sign-in's code exchanged with its PKCE verifier.
 */
class TokenPayload {
    @SerializedName("grant_type") var grantType: String? = null
    @SerializedName("redirect_uri") var redirectUri: String? = null
    @SerializedName("client_id") var clientId: String? = null
    @SerializedName("refresh_token") var refreshToken: String? = null
    @SerializedName("code") var code: String? = null
    @SerializedName("code_verifier") var codeVerifier: String? = null
}
