/*
 * Wraps the single string found under the JSON key page-name.
 */
package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName

data class PageName(
    @SerializedName("page-name")
    val name: String
)
