package com.melratra.app.feature.returninguser.view.domain

import com.melratra.app.feature.config.domain.OnBoardingReturningAccess
import com.melratra.app.feature.user.domain.AclFlags
import com.google.gson.annotations.SerializedName

/**
 * Gson model holding the "onboarding" and "acl" objects; Gson does not enforce Kotlin non-null
 * types, so missing keys leave them null.
 */
data class ActiveReturningUserBFF(
    @SerializedName("onboarding")
    val onboarding: OnBoardingReturningAccess,

    @SerializedName("acl")
    val acl: AclFlags
)
