/*
 * Posts a job-recommendation push through the messaging service, then sends the posted
 * notification's delete PendingIntent as a swipe would, and checks that an analytics dismissal
 * event was logged. Its tap is also checked to open RecommendedJobsActivity. The dismissal is
 * observed through Robolectric's ShadowLog entries under the FirebaseAnalytics tag, not through a
 * network request.
 */
package com.melratra.app.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import start.AppTest

/** Job J3: a job-recommendation notification that the user swipes away is counted as dismissed. */
@RunWith(RobolectricTestRunner::class)
class NotificationDismissedReceiverTest : AppTest() {
    @Test
    fun dismissingAJobRecommendationNotificationTracksTheDismissal() {
        val content = """{"type":"job-recommendation","data":{"title":"Vagas para você","body":"3 vagas de Repositor perto de você","payload":{"jobRecIds":[101,102,103]}}}"""
        val push = RemoteMessage.Builder("melratra@fcm.googleapis.com").setData(mapOf("_sid" to "SFMC", "content" to content)).build()
        Robolectric.buildService(MelratraMessagingService::class.java).create().get().onMessageReceived(push)

        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("Vagas para você", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(RecommendedJobsActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)

        // Swiping the notification away sends its delete intent.
        posted.deleteIntent.send()
        // The delete intent is handled on the main looper, so the looper is idled before the logs
        // are read.
        ShadowLooper.idleMainLooper()

        val tracked = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // Passes if any logged line is an event trace naming ct_Notification_Dismiss; the whole
        // list of logged lines is the failure message.
        assertTrue(tracked.toString(), tracked.any { it.startsWith("event trace") && it.contains("event_name=ct_Notification_Dismiss") })
    }
}
