package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Root of the unlogged-home chain, ending at HomeElements through three nullable levels.
 */
data class UnLoggedHomeEventResponse(
    @b_2(value = "home")
    val unLoggedHome: UnLoggedHomeFlow?
)
