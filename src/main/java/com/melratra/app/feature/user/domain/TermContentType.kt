/*
 * Gson maps the JSON strings "html" and "url" to these two constants.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName

enum class TermContentType {
    @SerializedName("html") HTML,
    @SerializedName("url") URL
}
