package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * applyBackEnd is a var inside equals/hashCode, so reassigning it changes equality.
 */
data class BackendEventsJobDetail(
        @field:b_2("apply_success") var applyBackEnd: Map<String, String>?
)
