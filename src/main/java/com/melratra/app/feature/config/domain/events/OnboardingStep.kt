package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each step is nullable, so any single step may be missing independently.
 */
data class OnboardingStep(
    @b_2("onboarding-step-1")
    val onboardingStep1: Onboarding?,
    @b_2("onboarding-step-2")
    val onboardingStep2: Onboarding?,
    @b_2("onboarding-step-3")
    val onboardingStep3: Onboarding?
)
