/*
 * Groups what a new candidate's registration brings back: the user, access flags, a session token
 * and onboarding data, each read by Gson from its named JSON key.
 */
package com.melratra.app.feature.register.domain

import com.melratra.app.feature.auth.domain.Token
import com.melratra.app.feature.config.domain.OnBoardingRegisterNewUser
import com.melratra.app.feature.user.domain.AclFlags
import com.google.gson.annotations.SerializedName

data class Candidate(
    @SerializedName("user") val user: User,
    @SerializedName("acl") val acl: AclFlags,
    @SerializedName("session") val session: Token,
    @SerializedName("onboarding") val onboarding: OnBoardingRegisterNewUser
)
