/*
 * Middle link: the key "screens" holds SavedSearch, which uses the "buscas-salvas" key again.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class SavedSearchFlow(
    @field:SerializedName("screens")
    val screens: SavedSearch?
)
