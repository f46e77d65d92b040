package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Reads only the "step2" key as a string map; nullable when absent.
 */
data class PageView2(
    @JsonKey("step2")
    val step2: Map<String, String>?
)
