package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The sign-in answer: the session's tokens (also sent back whole to sign out). */
class Authorization(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null
) : Serializable
