package com.melratra.app.feature.register.domain

import com.melratra.app.feature.auth.domain.Token
import com.melratra.app.feature.config.domain.OnBoardingRegisterNewUser
import com.melratra.app.feature.user.domain.AclFlags
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each field is bound to an explicit JSON key, and all four are non-nullable.
 */
data class Candidate(
    @JsonKey("user") val user: User,
    @JsonKey("acl") val acl: AclFlags,
    @JsonKey("session") val session: Token,
    @JsonKey("onboarding") val onboarding: OnBoardingRegisterNewUser
)
