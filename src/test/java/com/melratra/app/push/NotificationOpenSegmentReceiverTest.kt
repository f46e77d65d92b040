/*
 * Builds the broadcast a tapped notification sends, carrying the push as remote_message and the
 * intent to open as original_intent, and delivers it to NotificationOpenSegmentReceiver. After the
 * main looper runs the receiver, the next started activity must be ActivityDispatcherLink with the
 * same link as its data.
 */
package com.melratra.app.push

import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.melratra.app.deeplink.manager.ActivityDispatcherLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.AppTest

/** Job J4: tapping a Twilio Engage (Segment) notification opens the app's link it carried. */
@RunWith(RobolectricTestRunner::class)
class NotificationOpenSegmentReceiverTest : AppTest() {
    @Test
    fun tappingASegmentNotificationOpensItsLinkInTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val push = RemoteMessage.Builder("melratra@fcm.googleapis.com")
            .setData(mapOf("twi_title" to "Novas vagas", "twi_body" to "Veja as vagas de hoje", "link" to "melratra://home?MESSAGES")).build()
        // What the Engage plugin's notification sends when tapped: the push and the intent it opens.
        val tap = Intent(app, NotificationOpenSegmentReceiver::class.java)
            .putExtra("original_intent", Intent(Intent.ACTION_VIEW, Uri.parse("melratra://home?MESSAGES")))
            .putExtra("remote_message", push)

        // The intent names its receiver class explicitly; it is delivered when the main looper is
        // idled on the next line.
        app.sendBroadcast(tap)
        ShadowLooper.idleMainLooper()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ActivityDispatcherLink::class.java.name, opened?.component?.className)
        // The link is expected unchanged from the one inside original_intent.
        assertEquals("melratra://home?MESSAGES", opened?.dataString)
    }
}
