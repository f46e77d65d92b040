package com.melratra.app.feature.subscription.domain

import com.google.gson.annotations.SerializedName

/** Body that registers (or replaces) the device's push token for the user. */
data class SubscriptionPayload(
    @SerializedName("token")
    val token: String
)
