package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * id is a nullable Int, so a Plan can be built without one.
 */
data class Plan(
    @JsonKey("id")
    val id: Int?
)
