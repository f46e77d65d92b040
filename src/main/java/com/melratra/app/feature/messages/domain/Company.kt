package com.melratra.app.feature.messages.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelable company with id, logo and name, mapped by Gson. All fields are nullable, so JSON may
 * omit any of them.
 */
@Parcelize
data class Company(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("logo") val logo: String?,
    @field:SerializedName("name") val name: String?
) : Parcelable
