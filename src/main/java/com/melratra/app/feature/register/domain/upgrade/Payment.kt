/*
 * Payment body combining an upgrade flag, the last-charge-status request and the registration
 * data, nested under snake_case keys.
 */
package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("isUpgrade")
    val isUpgrade: Boolean,
    @SerializedName("last_charge_status_request")
    val lastChargeStatusRequest: LastChargeStatusRequest,
    @SerializedName("register_subscription_data")
    val registerSubscriptionData: RegisterSubscriptionData
)
