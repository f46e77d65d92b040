/*
 * Gson model pairing screens data with the BackendEvent read from backend_events, both nullable.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CreateAccountFlow (
        @field:SerializedName("screens") val screens: ScreensCreateAccount?,
        @field:SerializedName("backend_events") val backendEvents: BackendEvent?,
)
