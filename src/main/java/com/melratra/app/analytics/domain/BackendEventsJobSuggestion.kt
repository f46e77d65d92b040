/*
 * Gson model of the same shape as the job detail one: apply_success into applyBackEnd.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class BackendEventsJobSuggestion(
    @field:SerializedName("apply_success") var applyBackEnd: Map<String, String>?
)
