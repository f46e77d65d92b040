/*
 * Gson model reading JSON key register_success into a string map, empty when built without
 * arguments.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class BackendEvent(
    @field:SerializedName("register_success") var registerSuccess: Map<String, String>? = mutableMapOf()
) {
}
