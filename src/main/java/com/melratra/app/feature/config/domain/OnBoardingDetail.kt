package com.melratra.app.feature.config.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class OnBoardingDetail(
    @b_2("description")
    val description: String,
    @b_2("useImage")
    val useImage: Boolean
) : Parcelable
