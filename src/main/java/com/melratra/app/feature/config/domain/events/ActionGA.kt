/*
 * Gson-mapped pair of action and label strings, Serializable so it can pass through Java
 * serialization.
 */
package com.melratra.app.feature.config.domain.events

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ActionGA(
    @field:SerializedName("action") val action: String,
    @field:SerializedName("label") val label: String
) : Serializable
