package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps a single AutoApply; being a var, it can be replaced after creation.
 */
data class AutoApplyRequest(
    @b_2("autoApply")
    var autoApply: AutoApply
)
