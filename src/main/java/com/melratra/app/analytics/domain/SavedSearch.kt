package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * The same "buscas-salvas" string is also used one level up, in SavedSearchEventResponse.
 */
data class SavedSearch(
    @field:b_2("buscas-salvas")
    val savedSearchs: ScreensSavedSearchs?
)
