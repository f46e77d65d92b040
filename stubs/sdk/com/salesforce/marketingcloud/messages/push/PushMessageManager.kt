// Stand-in for the Salesforce Marketing Cloud SDK's push manager (not served at any version): keeps the push token, shows nothing.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager {
    var pushToken: String? = null
        private set

    fun setPushToken(token: String) {
        pushToken = token
    }

    /** The stand-in takes the push as handled without showing it. */
    fun handleMessage(message: RemoteMessage): Boolean = isMarketingCloudPush(message)

    companion object {
        /** Marketing Cloud pushes carry the "_sid" key with the value "SFMC". */
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
