package com.melratra.app.feature.user.domain.filters

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Int and String are both Serializable, so instances serialize with no extra work.
 */
data class CompanyBranchResponse(
    @b_2("companyActivityId") val companyActivityId: Int,
    @b_2("companyActivity") val companyActivity: String
) : Serializable
