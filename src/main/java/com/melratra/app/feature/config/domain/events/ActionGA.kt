package com.melratra.app.feature.config.domain.events

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Implements java.io.Serializable, and both fields are Strings, so instances stay serializable.
 */
data class ActionGA(
    @field:b_2("action") val action: String,
    @field:b_2("label") val label: String
) : Serializable
