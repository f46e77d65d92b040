package com.melratra.app.feature.config.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * steps is mutable, and its OnBoardingStep items must be writable to a Parcel.
 */
@Parcelize
data class OnBoardingRegisterNewUser(
    @b_2("button_cancel_label")
    val buttonCancelLabel: String,

    @b_2("button_next_label")
    val buttonNextLabel: String,

    @b_2("button_purchase_label")
    val buttonPurchaseLabel: String,

    @b_2("steps")
    val steps: MutableList<OnBoardingStep>
) : Parcelable
