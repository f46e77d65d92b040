package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * resumeSuccess is nullable, has no default, and cannot be reassigned.
 */
data class BackendResponseEvents(
        @field:b_2("resume_success") val resumeSuccess: Map<String, String>?,
)
