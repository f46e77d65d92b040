/*
 * Reads the "page" JSON object as a string-to-string map, which is null when the key is absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class VantagensProElements(
    @SerializedName(value = "page")
    val page: Map<String, String>?
)
