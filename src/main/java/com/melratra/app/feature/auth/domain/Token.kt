package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The session's OAuth tokens: the access token sent as Bearer and the token that renews it. */
class Token(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null
) : Serializable
