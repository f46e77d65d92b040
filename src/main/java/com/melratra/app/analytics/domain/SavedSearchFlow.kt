package com.melratra.app.analytics.domain

import qg.b_2

/**
 * screens holds a SavedSearch, not a Screens-prefixed type like ProBenefitsFlow.
 */
data class SavedSearchFlow(
    @field:b_2("screens")
    val screens: SavedSearch?
)
