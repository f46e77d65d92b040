package com.melratra.app.feature.config.domain.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike Onboarding.pageName under the same "page-name" key, this name is non-null.
 */
data class PageName(
    @b_2("page-name")
    val name: String
)
