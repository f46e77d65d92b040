/*
 * First-access onboarding config read from JSON: login and register labels plus steps.
 */
package com.melratra.app.feature.config.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Because it is Serializable, each OnBoardingStep must be serializable too.
 */
data class OnBoardingFirstAccess(
    @SerializedName("button_login_label")
    val buttonLoginLabel: String,

    @SerializedName("button_register_label")
    val buttonRegisterLabel: String,

    @SerializedName("steps")
    val steps: MutableList<OnBoardingStep>
):Serializable
