/*
 * Gson model reading the JSON key apply_success into a nullable string map.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class BackendEventSearchJob(
    @field:SerializedName("apply_success") val applySuccess: Map<String, String>?
)
