package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each constant is tagged with a lowercase string that differs from its name.
 */
enum class TermContentType {
    @b_2("html") HTML,
    @b_2("url") URL
}
