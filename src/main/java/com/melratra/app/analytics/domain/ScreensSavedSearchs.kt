package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * The same "elements" label is reused by SearchJobEvent and UnLoggedHomeEvents.
 */
data class ScreensSavedSearchs(
        @b_2(value = "elements")
        val savedSearchsElements: SavedSearchElements?
)
