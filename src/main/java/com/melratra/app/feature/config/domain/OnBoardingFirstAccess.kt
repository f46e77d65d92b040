package com.melratra.app.feature.config.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Java-serialized, so each OnBoardingStep in steps must be Serializable too.
 */
data class OnBoardingFirstAccess(
    @b_2("button_login_label")
    val buttonLoginLabel: String,

    @b_2("button_register_label")
    val buttonRegisterLabel: String,

    @b_2("steps")
    val steps: MutableList<OnBoardingStep>
):Serializable
