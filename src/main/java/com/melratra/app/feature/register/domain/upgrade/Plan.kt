/*
 * Identifies a plan by a nullable Int id, which Gson writes as id.
 */
package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("id")
    val id: Int?
)
