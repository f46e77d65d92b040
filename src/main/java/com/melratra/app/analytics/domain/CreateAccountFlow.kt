package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both parts are nullable and read-only, and both must be supplied at construction.
 */
data class CreateAccountFlow (
        @field:b_2("screens") val screens: ScreensCreateAccount?,
        @field:b_2("backend_events") val backendEvents: BackendEvent?,
)
