/*
 * Gson model holding the "step1" string map for a page view.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class PageView(
    @SerializedName("step1")
    val step1: Map<String, String>?
)
