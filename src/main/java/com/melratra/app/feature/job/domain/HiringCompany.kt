package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, unlike Hirer, where isConfidential defaults to false.
 */
data class HiringCompany(
    @b_2("name") val name: String?,
    @b_2("is_confidential") val isConfidential: Boolean?
)
