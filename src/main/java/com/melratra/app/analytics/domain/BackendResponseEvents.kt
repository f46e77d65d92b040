/*
 * Gson model reading the JSON key resume_success into a nullable string map.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class BackendResponseEvents(
        @field:SerializedName("resume_success") val resumeSuccess: Map<String, String>?,
)
