/*
 * Holds the Gson-parsed "elements" object as SavedSearchElements, which is null when the key is
 * absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensSavedSearchs(
        @SerializedName(value = "elements")
        val savedSearchsElements: SavedSearchElements?
)
