/*
 * Gson reads the search_button JSON object into a nullable string map.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class HomeElements(
    @SerializedName("search_button")
    val searchButton: Map<String, String>?
)
