/*
 * Records a "ct_Notification_Dismiss" analytics event for every intent received, ignoring its
 * contents; the AnalyticsManager is fetched from ServiceLocator on first use and kept per receiver
 * instance.
 */
package com.melratra.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import app.di.ServiceLocator

class NotificationDismissedReceiver : BroadcastReceiver() {

    private val analyticsManager: AnalyticsManager by lazy(AnalyticsManagerProvider)

    object AnalyticsManagerProvider : () -> AnalyticsManager {
        override fun invoke(): AnalyticsManager = ServiceLocator.get(AnalyticsManager::class.java) as AnalyticsManager
    }

    override fun onReceive(context: Context, intent: Intent) {
        analyticsManager.trackEvent(Event.create("ct_Notification_Dismiss"))
    }
}
