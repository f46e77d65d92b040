/*
 * Top-level Gson holder: "buscas-salvas" yields SavedSearchFlow, whose "screens" then lead to
 * SavedSearch.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class SavedSearchEventResponse(
    @field:SerializedName("buscas-salvas")
    val savedSearchsFlow: SavedSearchFlow?
)
