/*
 * Holds the GA page names for the three returning-user onboarding steps, filled by Gson from the
 * JSON keys given in each SerializedName.
 */
package com.melratra.app.feature.config.domain.events.repository

import com.melratra.app.feature.config.domain.events.PageName
import com.google.gson.annotations.SerializedName

data class OnboardingUserReturning(
    @SerializedName("onboarding-usuario-retornante-step-1")
    val onboardingStep1: PageName,
    @SerializedName("onboarding-usuario-retornante-step-2")
    val onboardingStep2: PageName,
    @SerializedName("onboarding-usuario-retornante-step-3")
    val onboardingStep3: PageName
)
