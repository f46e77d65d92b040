package com.melratra.app.feature.config.domain.events

import qg.b_2

/**
 * Unlike Onboarding.pageName under the same "page-name" key, this name is non-null.
 */
data class PageName(
    @b_2("page-name")
    val name: String
)
