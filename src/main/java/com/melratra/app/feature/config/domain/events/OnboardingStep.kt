/*
 * Groups three Onboarding entries under keys onboarding-step-1 to onboarding-step-3. Each is
 * nullable, so a missing step parses as null.
 */
package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

data class OnboardingStep(
    @SerializedName("onboarding-step-1")
    val onboardingStep1: Onboarding?,
    @SerializedName("onboarding-step-2")
    val onboardingStep2: Onboarding?,
    @SerializedName("onboarding-step-3")
    val onboardingStep3: Onboarding?
)
