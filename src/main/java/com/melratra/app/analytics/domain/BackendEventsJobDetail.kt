/*
 * Gson model exposing the JSON key apply_success as the mutable property applyBackEnd.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class BackendEventsJobDetail(
        @field:SerializedName("apply_success") var applyBackEnd: Map<String, String>?
)
