package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is required, and neither nested block has a default.
 */
data class Payment(
    @JsonKey("isUpgrade")
    val isUpgrade: Boolean,
    @JsonKey("last_charge_status_request")
    val lastChargeStatusRequest: LastChargeStatusRequest,
    @JsonKey("register_subscription_data")
    val registerSubscriptionData: RegisterSubscriptionData
)
