package com.melratra.app.feature.auth.domain

import com.google.gson.annotations.SerializedName

/** Google's OAuth token answer (POST oauth2/v4/token). */
class GoogleAccessTokenResponse(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("id_token") var idToken: String? = null
)
