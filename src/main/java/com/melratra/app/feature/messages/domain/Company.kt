package com.melratra.app.feature.messages.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Parcelize generates the Parcelable code; each field may be null.
 */
@Parcelize
data class Company(
    @field:b_2("id") val id: Int?,
    @field:b_2("logo") val logo: String?,
    @field:b_2("name") val name: String?
) : Parcelable
