/*
 * Gson holder that reads "buscas-salvas" into ScreensSavedSearchs and is reached through
 * SavedSearchFlow.screens.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class SavedSearch(
    @field:SerializedName("buscas-salvas")
    val savedSearchs: ScreensSavedSearchs?
)
