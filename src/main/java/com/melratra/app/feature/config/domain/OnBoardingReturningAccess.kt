/*
 * Returning-user onboarding config read from JSON, shaped like the registration model but with
 * OnBoardingStepReturning steps.
 */
package com.melratra.app.feature.config.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Next comes before cancel here, unlike in the registration model, and positional calls and
 * destructuring follow this order.
 */
@Parcelize
data class OnBoardingReturningAccess(
    @SerializedName("button_next_label")
    val buttonNextLabel: String,

    @SerializedName("button_cancel_label")
    val buttonCancelLabel: String,

    @SerializedName("button_purchase_label")
    val buttonPurchaseLabel: String,

    @SerializedName("steps")
    val steps: MutableList<OnBoardingStepReturning>
) : Parcelable
