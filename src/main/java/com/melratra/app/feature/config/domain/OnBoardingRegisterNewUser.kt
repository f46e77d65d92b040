/*
 * New-user registration onboarding config read from JSON: cancel, next and purchase labels and its
 * steps.
 */
package com.melratra.app.feature.config.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OnBoardingRegisterNewUser(
    @SerializedName("button_cancel_label")
    val buttonCancelLabel: String,

    @SerializedName("button_next_label")
    val buttonNextLabel: String,

    @SerializedName("button_purchase_label")
    val buttonPurchaseLabel: String,

    @SerializedName("steps")
    val steps: MutableList<OnBoardingStep>
) : Parcelable
