package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Page entries are string pairs; the whole map may be null.
 */
data class VantagensProElements(
    @b_2(value = "page")
    val page: Map<String, String>?
)
