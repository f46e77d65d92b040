package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * The chain runs through SavedSearchFlow and SavedSearch, with "buscas-salvas" at both ends.
 */
data class SavedSearchEventResponse(
    @field:b_2("buscas-salvas")
    val savedSearchsFlow: SavedSearchFlow?
)
