package com.melratra.app.feature.config.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Next and cancel labels are ordered opposite to OnBoardingRegisterNewUser; name arguments when
 * constructing.
 */
@Parcelize
data class OnBoardingReturningAccess(
    @b_2("button_next_label")
    val buttonNextLabel: String,

    @b_2("button_cancel_label")
    val buttonCancelLabel: String,

    @b_2("button_purchase_label")
    val buttonPurchaseLabel: String,

    @b_2("steps")
    val steps: MutableList<OnBoardingStepReturning>
) : Parcelable
