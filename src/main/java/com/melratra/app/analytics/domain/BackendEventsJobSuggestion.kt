package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * applyBackEnd can be reassigned, and equality follows its current value.
 */
data class BackendEventsJobSuggestion(
    @field:b_2("apply_success") var applyBackEnd: Map<String, String>?
)
