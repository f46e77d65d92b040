package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName

/** The body of the token renewal (POST user-auth-api/v2/device/refresh_token). */
class TokenPayload {
    @SerializedName("grant_type") var grantType: String? = null
    @SerializedName("redirect_uri") var redirectUri: String? = null
    @SerializedName("client_id") var clientId: String? = null
    @SerializedName("refresh_token") var refreshToken: String? = null
}
