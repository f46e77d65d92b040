package com.melratra.app.api.observable

import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk

/** Hands a Marketing Cloud push to the SDK once it is ready (kind 27). */
class SwitchCallback(private val kind: Int, private val payload: Any?) : MarketingCloudSdk.WhenReadyListener {
    override fun ready(sdk: MarketingCloudSdk) {
        sdk.pushMessageManager.handleMessage(payload as RemoteMessage)
    }
}
