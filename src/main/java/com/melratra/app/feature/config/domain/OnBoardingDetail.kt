/*
 * Holds one onboarding detail as text plus an image flag, and can be passed as either a Parcelable
 * or a Serializable.
 */
package com.melratra.app.feature.config.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Parcelize
data class OnBoardingDetail(
    @SerializedName("description")
    val description: String,
    @SerializedName("useImage")
    val useImage: Boolean
) : Parcelable, Serializable
