package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * registerSuccess defaults to an empty map, so a no-argument instance holds a non-null map.
 */
data class BackendEvent(
    @field:b_2("register_success") var registerSuccess: Map<String, String>? = mutableMapOf()
) {
}
