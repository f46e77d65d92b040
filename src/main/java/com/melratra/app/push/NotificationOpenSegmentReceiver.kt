/*
 * Handles the broadcast sent when a push notification is opened: logs a "Push Opened" event with
 * the message data, then launches the wrapped intent only when it resolves to an activity of this
 * app.
 */
package com.melratra.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melratra.app.MelratraApplication
import com.google.firebase.messaging.RemoteMessage

class NotificationOpenSegmentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val originalIntent = intent?.getParcelableExtra<Intent?>("original_intent")

        val rm = intent?.getParcelableExtra<RemoteMessage?>("remote_message")
        if (rm != null) {
            MelratraApplication.segmentAnalytcs.track("Push Opened", rm.data)
        }

        if (originalIntent != null && context != null) {
            // Dropping the selector makes resolution and launch use this intent alone.
            originalIntent.selector = null
            val target = originalIntent.resolveActivity(context.packageManager)
            if (target != null && target.packageName == context.packageName) {
                originalIntent.component = target
                // Needed because a receiver context has no task; assignment replaces any flags the
                // intent carried.
                originalIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(originalIntent)
            }
        }
    }
}
