/*
 * Company name and confidentiality flag, read by Gson from name and is_confidential.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class HiringCompany(
    @SerializedName("name") val name: String?,
    @SerializedName("is_confidential") val isConfidential: Boolean?
)
