package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * screens holds a SavedSearch, not a Screens-prefixed type like ProBenefitsFlow.
 */
data class SavedSearchFlow(
    @field:b_2("screens")
    val screens: SavedSearch?
)
