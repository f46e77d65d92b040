/*
 * Gson model for plan-cancellation backend events, holding the "cancel-quit" string map.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class PlanCancellationBackEndEvents(
    @SerializedName("cancel-quit")
    val cancelQuit: Map<String, String>?
)
