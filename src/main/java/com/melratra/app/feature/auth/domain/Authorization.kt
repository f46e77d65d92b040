package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sign-in answer: the authorization code (with the request's state) to exchange for the
 * session's tokens, or the tokens themselves; also sent back whole to sign out.
 */
class Authorization(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("state") var state: String? = null
) : Serializable
