package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * applySuccess has no default, so callers must pass a map or null.
 */
data class BackendEventSearchJob(
    @field:b_2("apply_success") val applySuccess: Map<String, String>?
)
