/*
 * Gson-mapped company activity: numeric id with its text label, implementing Serializable.
 */
package com.melratra.app.feature.user.domain.filters

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompanyBranchResponse(
    @SerializedName("companyActivityId") val companyActivityId: Int,
    @SerializedName("companyActivity") val companyActivity: String
) : Serializable
