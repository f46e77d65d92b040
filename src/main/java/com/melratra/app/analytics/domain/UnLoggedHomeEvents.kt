package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Elements may be null even when the surrounding screen exists.
 */
data class UnLoggedHomeEvents(
    @b_2(value = "elements")
    val elements: HomeElements?
)
